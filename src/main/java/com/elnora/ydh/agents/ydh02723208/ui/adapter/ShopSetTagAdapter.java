/*
 * Displays ShopTagBean tags as toggleable chips from item_shop_set_tag. Each bind styles the
 * holder's name view from the bean's check flag, and a click flips that flag on the bean itself.
 * Selection state therefore lives in the data list rather than in the adapter. Tapping one chip
 * leaves the other beans untouched, so several tags can be checked at once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopTagBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopSetTagHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopSetTagAdapter extends RecyclerView.Adapter<ShopSetTagHolder> {

    private List<ShopTagBean> datas;
    private ItemDataClickListener click;


    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public ShopSetTagAdapter(List<ShopTagBean> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public ShopSetTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_set_tag, null);

        return new ShopSetTagHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSetTagHolder holder, int position) {
        ShopTagBean bean = datas.get(position);
        holder.name.setText(bean.getName());
        // Background and text color both follow isCheck, so a bound chip always matches its bean's
        // current flag.
        holder.name.setBackgroundResource(bean.isCheck() ? R.drawable.shop_set_tag_check : R.drawable.shop_set_tag_normal);
        holder.name.setTextColor(holder.getContext().getResources().getColor(bean.isCheck() ? R.color.colorFFFFFF : R.color.color333333));
        holder.name.setOnClickListener(view -> {

            // The flag is read first and then all rows are scheduled to rebind. The bean is
            // flipped after that. The rebind runs on a later layout pass, by which time the flag
            // has changed, so the tapped chip redraws in its new state.
            boolean selected = bean.isCheck();
            notifyDataSetChanged();

            bean.setCheck(!selected);


        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }
}
