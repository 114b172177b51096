/*
 * Displays shop promotion commodities and passes each bean to a ShopActionCommodityHolder, which
 * fills the row. refreshList replaces the list reference and redraws all rows. The list passed in
 * is kept as the same object, so later changes to it appear on the next bind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopActionCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopActionCommodityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopActionCommodityAdapter extends RecyclerView.Adapter<ShopActionCommodityHolder> {
	private List<ShopActionCommodityBean> datas;
	private ItemDataClickListener clikc;

	public ShopActionCommodityAdapter(List<ShopActionCommodityBean> datas) {
		this.datas = datas;
	}

	public void refreshList(List<ShopActionCommodityBean> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}


	@Override
	public ShopActionCommodityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_action, null);
		return new ShopActionCommodityHolder(view);
	}

	@Override
	public void onBindViewHolder(ShopActionCommodityHolder holder, int position) {
		// Everything shown in the row depends on the holder's setBean.
		holder.setBean(datas.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so the adapter can be built before data arrives.
		return datas == null ? 0 : datas.size();
	}
}
