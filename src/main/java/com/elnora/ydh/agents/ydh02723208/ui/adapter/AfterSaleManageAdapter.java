/*
 * Shows a fixed list of view holders that were built before the adapter, one per position. The
 * item count follows the list size and is zero when the list is null. Because each position
 * reports its own view type, RecyclerView asks for a new holder once per position and hands back
 * the matching prebuilt one.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.AfterSaleHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class AfterSaleManageAdapter extends RecyclerView.Adapter<BaseNewHolder> {

    private ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }


    private List<BaseNewHolder> holderBans;

    public AfterSaleManageAdapter(List<BaseNewHolder> holderBans) {
        this.holderBans = holderBans;
    }

    @Override
    public BaseNewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each position has its own prebuilt holder, indexed by view type
        return holderBans.get(viewType);
    }

    @Override
    public void onBindViewHolder(BaseNewHolder holder, int position) {
        if (holder instanceof AfterSaleHolder) {
            AfterSaleHolder afterSaleHolder = (AfterSaleHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return holderBans == null ? 0 : holderBans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position stops RecyclerView from reusing one position's holder for
        // another. This is what lets each prebuilt holder stay attached to its own row.
        return position;
    }

}
