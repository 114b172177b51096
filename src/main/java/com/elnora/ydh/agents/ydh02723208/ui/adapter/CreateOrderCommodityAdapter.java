/*
 * Lists the goods of an order being submitted. Each row is a CreateOrderCommodityHolder, and all
 * binding is handed over to that holder's setBean. The click listener is stored by setClick, but
 * the code shown never passes it to a row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderGoodsVo;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.CreateOrderCommodityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

/**
 * 提交页面 商品
 */
public class CreateOrderCommodityAdapter extends RecyclerView.Adapter<CreateOrderCommodityHolder> {

    private List<CreateOrderGoodsVo> datas;

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    /**
     * Replaces the list reference itself rather than copying it, then redraws every row.
     */
    public void refreshData(List<CreateOrderGoodsVo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public CreateOrderCommodityAdapter(List<CreateOrderGoodsVo> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public CreateOrderCommodityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the row's root layout params from the layout file are
        // not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_order_commodity, null);
        return new CreateOrderCommodityHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CreateOrderCommodityHolder holder, int position) {
        // The holder fills its own views from the item at this position.
        holder.setBean(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no binding happens until refreshData supplies data.
        return datas == null ? 0 : datas.size();
    }
}
