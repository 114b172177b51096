/*
 * Shows ShopInfoDiscountBean rows through ShopInfoDiscountHolder, each inflated from
 * item_shop_info_discount. The list comes from the constructor or from refresh, which swaps it and
 * redraws every row. A tap on a row's lin view is dropped when its bean reports isReceive().
 * Otherwise the adapter redraws all rows and passes the view, position and bean to the listener
 * from setClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoDiscountBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopInfoDiscountHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopInfoDiscountAdapter extends RecyclerView.Adapter<ShopInfoDiscountHolder> {

    private List<ShopInfoDiscountBean> datas;

    public ShopInfoDiscountAdapter(List<ShopInfoDiscountBean> datas) {
        this.datas = datas;
    }
    public void refresh(List<ShopInfoDiscountBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    @Override
    public ShopInfoDiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_info_discount, null);
        return new ShopInfoDiscountHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopInfoDiscountHolder holder, int position) {
        ShopInfoDiscountBean bean = datas.get(position);
        holder.setBean(bean);
        // The position and bean are captured when the row is bound. The click field is read only
        // when a tap happens, so a listener set after binding still gets the call.
        holder.lin.setOnClickListener(view -> {
            if(bean.isReceive())
                return;
            notifyDataSetChanged();
            if (click != null)
                click.click(view, position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null?0:datas.size();
    }
}
