/*
 * Shows chosen shop commodities from the list given at construction.
 * ShopChosenCommodityHolder.setBean fills each row from the bean at its position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoChosenCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopChosenCommodityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopChosenCommodityAdapter extends RecyclerView.Adapter<ShopChosenCommodityHolder> {
	private List<ShopInfoChosenCommodityBean> datas;
	private ItemDataClickListener click;


	public ShopChosenCommodityAdapter(List<ShopInfoChosenCommodityBean> datas) {
		this.datas = datas;
	}

	public void setClick(ItemDataClickListener click) {
		this.click = click;
	}

	@Override
	public ShopChosenCommodityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_chosen_commodity, null);
		return new ShopChosenCommodityHolder(view);
	}

	@Override
	public void onBindViewHolder(ShopChosenCommodityHolder holder, int position) {
		// The position comes from RecyclerView and stays below getItemCount, so the list must not
		// shrink without a notify call.
		holder.setBean(datas.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows instead of failing.
		return datas == null ? 0 : datas.size();
	}
}
