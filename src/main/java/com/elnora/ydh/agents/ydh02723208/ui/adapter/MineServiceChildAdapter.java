/*
 * Binds MineServiceChildBean items to item_mine_child_service rows, and a MineServiceChildHolder
 * fills each row from its bean. refreshDatas replaces the list and redraws all rows; a null list
 * counts as zero rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceChildBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.MineServiceChildHolder;

import java.util.List;

public class MineServiceChildAdapter extends RecyclerView.Adapter<MineServiceChildHolder> {

    /**
     * The list is stored by plain assignment, so the caller's later edits to it appear on the next
     * bind or notify.
     */
    public void refreshDatas(List<MineServiceChildBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private List<MineServiceChildBean> datas;

    public MineServiceChildAdapter(List<MineServiceChildBean> datas) {
        this.datas = datas;
    }

    @Override
    public MineServiceChildHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_child_service, null);
        return new MineServiceChildHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineServiceChildHolder mineServiceChildHolder, int i) {
        mineServiceChildHolder.setBean(datas.get(i));
    }

    @Override
    public int getItemCount() {
        // Null counts as empty, so the adapter can be built before data arrives.
        return datas == null ? 0 : datas.size();
    }
}
