/*
 * Binds a list of ShopBean items to model_shop rows through ShopHolder. Each click a ShopHolder
 * reports is relayed to the adapter's single ItemDataClickListener. refreshList swaps both the
 * list and the details flag, then redraws all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

/**
 * 订单模块，订单列表和订单详情列表
 */
public class OrderShopAdapter extends RecyclerView.Adapter<ShopHolder> {
    private RecyclerView listView;

    private ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    private List<ShopBean> datas;
    private boolean isDetails;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        listView = recyclerView;
    }


    /**
     * isDetails reaches a holder only when the holder is created, so a holder that RecyclerView
     * reuses after this call keeps the flag it was built with.
     */
    public void refreshList(List<ShopBean> shopBeans, boolean isDetails) {
        this.datas = shopBeans;
        this.isDetails = isDetails;
        notifyDataSetChanged();
    }

    public OrderShopAdapter(List<ShopBean> datas, boolean isDetails) {
        this.datas = datas;
        this.isDetails = isDetails;
    }


    @NonNull
    @Override
    public ShopHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.model_shop, null);
        return new ShopHolder(view, isDetails);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopHolder shopHolder, final int i) {
        shopHolder.setBean(datas.get(i));
        // The relay is installed on every bind and checks dataClick at click time, so a listener
        // set after binding still receives clicks.
        shopHolder.setDataClick((view, index, object) -> {
            if (dataClick != null) {
                dataClick.click(view, index, object);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }
}
