/*
 * Displays a list of already-built BaseNewHolder objects, one per row. Each position gets its own
 * view type, so onCreateViewHolder can return the holder stored at that index. Nothing is rebound,
 * and each holder keeps whatever its view already shows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

import java.util.List;

public class OrderModelAdaper extends RecyclerView.Adapter<BaseNewHolder> {
    public OrderModelAdaper(List<BaseNewHolder> datas) {
        this.datas = datas;
    }

    private List<BaseNewHolder> datas;


    @NonNull
    @Override
    public BaseNewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return datas.get(i);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseNewHolder baseNewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
