/*
 * Lists shop commodities in model_commodity rows, and each new CommodityHolder receives the
 * isDetails flag when it is created. Binding sets the bean and a per-row click callback that
 * passes the view, coordinate and bean on to the adapter's listener. refreshList swaps both the
 * list and the flag, then redraws all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.CommodityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopCommodityAdapter extends RecyclerView.Adapter<CommodityHolder> {
	/**
	 * This flag is passed to holders only when they are created; holders that already exist keep
	 * the value they were built with.
	 */
	private boolean isDetails = false;
	private List<CommodityBean> datas;
	private RecyclerView listView;
	private ItemDataClickListener dataClick;

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		listView = recyclerView;
	}

	@Override
	public void onViewRecycled(CommodityHolder holder) {
		super.onViewRecycled(holder);
	}

	public ShopCommodityAdapter(List<CommodityBean> datas, boolean isDetails) {
		this.datas = datas;
		this.isDetails = isDetails;
	}

	public void setDataClick(ItemDataClickListener dataClick) {
		this.dataClick = dataClick;
	}

	public void refreshList(List<CommodityBean> datas, boolean isDetails) {
		this.datas = datas;
		this.isDetails = isDetails;
		notifyDataSetChanged();
	}

	@Override
	public CommodityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_commodity, null);
		return new CommodityHolder(view, isDetails);
	}

	@Override
	public void onBindViewHolder(CommodityHolder holder, int position) {
		holder.setData(datas.get(position));
		// A new lambda is set on each bind and reads dataClick only when invoked, so setDataClick
		// may come later, and a null listener drops the click.
		holder.setDataClick((v, coord, bean) -> {
			if (dataClick != null) {
				dataClick.click(v, coord, bean);
			}

		});
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows.
		return datas == null ? 0 : datas.size();
	}


}
