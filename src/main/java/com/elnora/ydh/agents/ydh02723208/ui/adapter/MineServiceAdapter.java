/*
 * Binds a list of MineServiceBean items to item_mine_service rows, and a MineServiceHolder fills
 * each row from its bean. The list is held by reference. refreshDatas swaps in a new list and
 * redraws every row, and a null list shows no rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.MineServiceHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class MineServiceAdapter extends RecyclerView.Adapter<MineServiceHolder> {
    private ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    public MineServiceAdapter(List<MineServiceBean> datas) {
        this.datas = datas;
    }

    /**
     * notifyDataSetChanged makes RecyclerView read getItemCount again, so a null or shorter list
     * is handled before any row is rebound.
     */
    public void refreshDatas(List<MineServiceBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private List<MineServiceBean> datas;

    @Override
    public MineServiceHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_service, null);
        return new MineServiceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MineServiceHolder mineServiceHolder, int i) {
        // Position i is always below getItemCount, so datas is non-null here.
        mineServiceHolder.setBean(datas.get(i));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
