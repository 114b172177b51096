/*
 * Shows ShopInfoMenuBean rows using the item_shop_info_menu layout and ShopInfoMenuHolder.
 * refreshDatas replaces the list and redraws every row, and a null list counts as empty. A tap on
 * a row's lin view passes the view, its bound position and its bean to the listener from setClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoMenuBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopInfoMenuHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopInfoMenuAdapter extends RecyclerView.Adapter<ShopInfoMenuHolder> {

    private List<ShopInfoMenuBean> datas;

    public ShopInfoMenuAdapter(List<ShopInfoMenuBean> datas) {
        this.datas = datas;
    }

    public void refreshDatas(List<ShopInfoMenuBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    @Override
    public ShopInfoMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_info_menu, null);
        return new ShopInfoMenuHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopInfoMenuHolder holder, int position) {
        ShopInfoMenuBean bean = datas.get(position);
        holder.setBean(bean);
        // The click field is read when the tap happens, not when the row is bound, so setClick
        // called after binding still takes effect. With no listener the tap does nothing.
        holder.lin.setOnClickListener(view -> {
            if (click != null)
                click.click(view, position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null?0:datas.size();
    }
}
