/*
 * Shows a fixed list of ready-made Views, one per row, in list order. Each position is its own
 * view type, so RecyclerView calls onCreateViewHolder once per position. The holder wraps the View
 * at that index, and binding has nothing to do.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.Holder> {
    List<View> viewList;

    public OrderDetailAdapter(List<View> viewList) {
        this.viewList = viewList;

    }




    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(viewList.get(i));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderDetailAdapter.Holder holder, int i) {
    }

    @Override
    public int getItemCount() {
        return viewList == null ? 0 : viewList.size();
    }

    /**
     * Returning the position makes the view type equal the index read in onCreateViewHolder, so
     * row 2 gets viewList.get(2).
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class Holder extends BaseNewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        protected void refreshView() {

        }
    }
}
