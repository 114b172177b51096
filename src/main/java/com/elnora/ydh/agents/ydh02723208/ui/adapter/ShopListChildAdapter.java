/*
 * Binds a flat list of ShopListRecommendBean items into item_shop_list_child rows through
 * ShopListChildHolder. ShopListAdapter uses the same layout and holder for its type 0 rows.
 * refreshDatas swaps the list and redraws all rows, and getItemCount treats a null list as empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopListRecommendBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopListChildHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopListChildAdapter extends RecyclerView.Adapter<ShopListChildHolder> {
    private List<ShopListRecommendBean> datas;

    private ItemDataClickListener dataClikc;

    public void setDataClikc(ItemDataClickListener dataClikc) {
        this.dataClikc = dataClikc;
    }

    public ShopListChildAdapter(List<ShopListRecommendBean> datas) {
        this.datas = datas;
    }
    public void refreshDatas(List<ShopListRecommendBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ShopListChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list_child, null);
        return new ShopListChildHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopListChildHolder holder, int position) {
        ShopListRecommendBean bean = datas.get(position);
        holder.setBean(bean);
        // Taps on lin go to the listener from setDataClikc, which is read at tap time. The
        // reported position is captured at bind time and equals the item index, since this list
        // has no header rows.
        holder.lin.setOnClickListener(view -> {
            if (dataClikc != null)
                dataClikc.click(view, position, bean);
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
