/*
 * Shows ShopNewActionBean entries one per row, each inflated from holder_shop_info_action and
 * filled by ShopInfoActionHolder.setBean. These rows get no click handling, and a null list gives
 * zero rows. The list is set in the constructor, and refresh swaps it and redraws all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopNewActionBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopInfoActionHolder;

import java.util.List;

public class ShopOnCommodityAdapter extends RecyclerView.Adapter<ShopInfoActionHolder> {

    private List<ShopNewActionBean> datas;

    private void refresh(List<ShopNewActionBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public ShopOnCommodityAdapter(List<ShopNewActionBean> datas) {
        this.datas = datas;
    }

    @Override
    public ShopInfoActionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_info_action, null);
        return new ShopInfoActionHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopInfoActionHolder holder, int position) {
        // Binding reads the list by position, so it relies on the list still holding
        // getItemCount() entries when rows are bound.
        ShopNewActionBean bean = datas.get(position);
        holder.setBean(bean);
    }

    @Override
    public int getItemCount() {
        return datas == null?0:datas.size();
    }
}
