/*
 * Binds a list of ShopSetBean items to grid rows inflated from item_shop_set_grid, each held by a
 * ShopSetGridHolder. The holder reports clicks through a callback set at bind time. The adapter
 * passes those clicks to the optional ItemDataClickListener along with the position and the bound
 * bean. refreshList swaps the backing list and redraws every row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopSetGridHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopSetGridAdapter extends RecyclerView.Adapter<ShopSetGridHolder> {

    private List<ShopSetBean> datas;
    private RecyclerView mListView;
    private ItemDataClickListener dataClickListener;

    /**
     * The list is kept by reference, not copied; a null list simply yields zero rows.
     */
    public ShopSetGridAdapter(List<ShopSetBean> datas) {
        this.datas = datas;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Remembers the RecyclerView this adapter is attached to.
        mListView = recyclerView;
    }


    public void setDataClickListener(ItemDataClickListener dataClickListener) {
        this.dataClickListener = dataClickListener;
    }

    public void refreshList(List<ShopSetBean> datas){
        this.datas = datas;
        // No diff between the old and new list is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopSetGridHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the XML root's layout params are not applied, so
        // RecyclerView supplies default ones.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_set_grid, null);
        return new ShopSetGridHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopSetGridHolder holder, int position) {
        ShopSetBean bean = datas.get(position);
        // The holder's own position and data arguments are ignored in favour of the position and
        // bean captured when this row was bound.
        holder.setDataClikc(((view, position1, data) -> {
            if(dataClickListener != null){
                dataClickListener.click(view, position, bean);
            }

        }));
        holder.setBean(bean);


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no get call is made on it.
        return datas == null ? 0 : datas.size();
    }
}
