/*
 * Hosts a list of holders the caller has already built, one per row. getItemViewType returns the
 * position itself, so onCreateViewHolder receives the row index as viewType and returns the holder
 * at that index. Binding does nothing because each holder carries its own content. A null list
 * gives zero rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopInfoHolderAdapter extends RecyclerView.Adapter<BaseNewHolder> {
    private List<BaseNewHolder> baseNewHolders;
    /**
     * Holds the RecyclerView from onAttachedToRecyclerView and stays null until the adapter is
     * attached.
     */
    private RecyclerView listView;
    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        listView = recyclerView;
    }

    public void setData() {
        if(listView != null){
            BaseNewHolder holder = (BaseNewHolder)listView.findViewHolderForAdapterPosition(getItemViewType(0));

        }
    }

    public ShopInfoHolderAdapter(List<BaseNewHolder> baseNewHolders) {
        this.baseNewHolders = baseNewHolders;
    }

    @Override
    public BaseNewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return baseNewHolders != null ? baseNewHolders.get(viewType) : null;
    }

    @Override
    public void onBindViewHolder(BaseNewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return baseNewHolders == null ? 0 : baseNewHolders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
