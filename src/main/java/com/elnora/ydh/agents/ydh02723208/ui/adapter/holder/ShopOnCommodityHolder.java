/*
 * Holds a list section filled once in the constructor with 6 ShopNewActionBean items from
 * InitDatas, shown through a ShopOnCommodityAdapter and laid out by BaseLinearLayoutManager.
 * refreshView has an empty body, so the content does not change after construction.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopNewActionBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopOnCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopOnCommodityHolder extends BaseNewHolder {

    @BindView(R.id.holder_on_commodity_listView)
    RecyclerView listView;

    private ShopOnCommodityAdapter adapter;

    private List<ShopNewActionBean> datas;

    public ShopOnCommodityHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init() {
        datas = new ArrayList<>();

        // Replaces the empty list created above; the adapter is built from this one.
        datas = InitDatas.initShopNewActionBeans(6);

        adapter = new ShopOnCommodityAdapter(datas);

        BaseLinearLayoutManager manager = new BaseLinearLayoutManager(getContext());

        listView.setLayoutManager(manager);

        listView.setAdapter(adapter);
    }

    @Override
    protected void refreshView() {

    }
}
