/*
 * Lists shop brands. Each row gets its bean through ShopBrandHolder.setBean, plus a click handler
 * on its lin view that forwards the position and bean to an optional listener. refresh swaps the
 * list and redraws all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopBrandHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopBrandAdapter extends RecyclerView.Adapter<ShopBrandHolder> {
	private List<ShopBrandBean> datas;
	private ItemDataClickListener click;

	public void refresh(List<ShopBrandBean> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}

	public void setClick(ItemDataClickListener click) {
		this.click = click;
	}

	public ShopBrandAdapter(List<ShopBrandBean> datas) {
		this.datas = datas;
	}

	@Override
	public ShopBrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_brand, null);
		return new ShopBrandHolder(view);
	}

	@Override
	public void onBindViewHolder(ShopBrandHolder holder, final int position) {
		final ShopBrandBean bean = datas.get(position);
		// A null entry skips setBean; the click handler is still set and then passes null as the
		// bean.
		if (null != bean) {
			holder.setBean(bean);
		}
		// The listener is read at click time, so setClick may be called after rows are bound.
		holder.lin.setOnClickListener(v -> {
			if (click != null) {
				click.click(v, position, bean);
			}
		});
	}

	@Override
	public int getItemCount() {
		return datas == null ? 0 : datas.size();
	}
}
