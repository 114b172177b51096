/*
 * Shows a list of tag strings in a RecyclerView, one per row, with the parlin view hidden on the
 * last row only. refresh swaps the list and redraws every row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.CommodityTagHolder;

import java.util.List;

public class CommodityTagAdapter extends RecyclerView.Adapter<CommodityTagHolder> {
    private List<String> datas;
    public CommodityTagAdapter(List<String> datas) {
        this.datas = datas;
    }

    public void refresh(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public CommodityTagHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commodity_tag, null);
        return new CommodityTagHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommodityTagHolder holder, int position) {
        holder.tag.setText(datas.get(position));
        // With three tags, position 2 is the last, so only its parlin becomes invisible; INVISIBLE
        // still keeps its space in the layout.
        if(position==datas.size()-1){
            holder.parlin.setVisibility(View.INVISIBLE);
        }else{
            // recycled holders may have been hidden as a former last item
            holder.parlin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }
}
