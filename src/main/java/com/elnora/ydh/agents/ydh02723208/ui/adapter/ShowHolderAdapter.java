/*
 * Shows a fixed list of prebuilt BaseNewHolder instances, one per row. Since the view type equals
 * the position, onCreateViewHolder gets each row's index and returns the holder at that index.
 * Binding is empty, so each holder shows whatever its views already contain.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;

import java.util.List;

public class ShowHolderAdapter extends RecyclerView.Adapter<BaseNewHolder> {

    private List<BaseNewHolder> datas;

    public ShowHolderAdapter(List<BaseNewHolder> datas) {
        this.datas = datas;
    }

    @NonNull
    @Override
    public BaseNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(datas == null){

            return null;
        }
        return datas.get(viewType);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseNewHolder holder, int position) {

    }


    @Override
    public int getItemViewType(int position) {
        // Making every position its own view type keeps RecyclerView from reusing one row's holder
        // for another row.
        return position;
    }
}
