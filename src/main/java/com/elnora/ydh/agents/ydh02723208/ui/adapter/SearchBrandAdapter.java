/*
 * Lists brands mixed with sort header rows in one list, and each bean's getType value chooses the
 * row type. Type 0 inflates a brand row with a check background, name, image and click handler.
 * Any other type inflates a sort row that shows only the bean's sort text. refersh replaces the
 * list and redraws every row. Taps on brand rows go to the optional listener together with the row
 * position and bean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.SearchBrandBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.SearchBrandHolder;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.SortHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class SearchBrandAdapter extends RecyclerView.Adapter<BaseNewHolder> {
	private List<SearchBrandBean> datas;
	private ItemDataClickListener click;

	public void setClick(ItemDataClickListener click) {
		this.click = click;
	}

	public SearchBrandAdapter(List<SearchBrandBean> datas) {
		this.datas = datas;
	}

	public void refersh(List<SearchBrandBean> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		// This value is also the viewType passed to onCreateViewHolder, so only 0 produces a brand
		// row.
		return datas.get(position).getType();
	}

	@Override
	public BaseNewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 0 ? R.layout.item_search_brand :
				R.layout.item_sort, null);
		return viewType == 0 ? new SearchBrandHolder(view) : new SortHolder(view);
	}

	@Override
	public void onBindViewHolder(BaseNewHolder holder, final int position) {
		final SearchBrandBean bean = datas.get(position);
		// The holder class picks the branch; it matches the bean because the holder was created
		// for this position's viewType.
		if (holder instanceof SearchBrandHolder) {
			SearchBrandHolder h = (SearchBrandHolder) holder;
			boolean isCheck = bean.isCheck();
			((SearchBrandHolder) holder).check.setBackgroundResource(isCheck ? R.drawable.search_brand_check : R.drawable
					.search_brand_normal);
			h.name.setText(bean.getName());
			GlideUtils.showImg(holder.getContext(), bean.getImageUrl(), R.drawable.picture_icon_placeholder, h.image);
			// Position and bean are captured at bind time, and the listener is checked for null at
			// click time, so setClick may be called after binding.
			h.lin.setOnClickListener(v -> {
				if (click != null) {
					click.click(v, position, bean);
				}
			});
		} else {
			SortHolder h = (SortHolder) holder;
			h.name.setText(bean.getSort());
		}
	}

	@Override
	public int getItemCount() {
		return datas == null ? 0 : datas.size();
	}
}
