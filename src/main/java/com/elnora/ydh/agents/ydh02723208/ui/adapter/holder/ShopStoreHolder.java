/*
 * Shows a vertical list of chosen-commodity items inside one item row. The list is built once in
 * the constructor from InitDatas.initShopInfoCommodityBeans(7) and given to
 * ShopChosenCommodityAdapter. refreshView does nothing, so the row shows the same items on every
 * bind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoChosenCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopChosenCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreHolder extends BaseNewHolder {
    @BindView(R.id.holder_shop_store)
    RecyclerView listView;

    List<ShopInfoChosenCommodityBean> datas;
    private ShopChosenCommodityAdapter adapter;


    public ShopStoreHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init(){
        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        datas=new ArrayList<>();
        // datas is replaced by the list from InitDatas, and that list is the one the adapter
        // receives.
        datas= InitDatas.initShopInfoCommodityBeans(7);
        adapter=new ShopChosenCommodityAdapter(datas);
        listView.setAdapter(adapter);
    }

    @Override
    protected void refreshView() {

    }
}
