/*
 * Shows ShopSetBean items as linear rows from item_shop_set_lin, each handled by a
 * ShopSetLinHolder. Clicks the holder reports go to an optional ItemDataClickListener. refreshList
 * replaces the list and rebinds all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopSetLinHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopSetLinAdapter extends RecyclerView.Adapter<ShopSetLinHolder> {

    private List<ShopSetBean> datas;
    private ItemDataClickListener click;

    public ShopSetLinAdapter(List<ShopSetBean> datas) {
        this.datas = datas;
    }

    public void refreshList(List<ShopSetBean> datas){
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    @NonNull
    @Override
    public ShopSetLinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_set_lin, null);

        return new ShopSetLinHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSetLinHolder holder, int position) {
        ShopSetBean bean = datas.get(position);
        // Unlike the grid adapter, this forwards the data argument supplied by the holder, while
        // the position is still the one captured at bind time.
        holder.setClick(((view, position1, data) -> {
            if(click != null){
                // A click before setClick has been called is dropped silently.
                click.click(view, position, data);
            }
        }));
        holder.setBean(bean);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }
}
