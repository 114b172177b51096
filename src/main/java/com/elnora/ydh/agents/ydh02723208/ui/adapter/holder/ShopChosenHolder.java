/*
 * Builds the featured section of a shop page from three nested lists: a horizontal discount strip,
 * a three-column menu grid and a vertical item list. All three are filled once in init, called
 * from the constructor, with beans generated by InitDatas. refreshView does nothing, so this
 * holder shows the same content at every position it is bound to. No setter lets callers supply
 * other data, so changing what is shown means changing init or adding such a path.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoChosenCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoMenuBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopChosenCommodityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopInfoDiscountAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopInfoMenuAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopChosenHolder extends BaseNewHolder {
    @BindView(R.id.holder_shop_chosen_discount_listView)
    RecyclerView discountListView;
    @BindView(R.id.holder_shop_chosen_menu_listView)
    RecyclerView menuListView;
    @BindView(R.id.holder_shop_chosen_commodity_listView)
    RecyclerView commodityListView;


    private List<ShopInfoDiscountBean> discountBeans;
    private List<ShopInfoMenuBean> menuBeans;
    private List<ShopInfoChosenCommodityBean> datas;
    private ShopInfoDiscountAdapter discountAdapter;
    private ShopInfoMenuAdapter menuAdapter;
    private ShopChosenCommodityAdapter adapter;

    public ShopChosenHolder(View itemView) {
        super(itemView);
        init();
    }

    private void init() {

        BaseLinearLayoutManagerH layoutManagerH = new BaseLinearLayoutManagerH(getContext());
        // Horizontal orientation makes the discount cards scroll sideways rather than stack.
        layoutManagerH.setOrientation(RecyclerView.HORIZONTAL);
        discountListView.setLayoutManager(layoutManagerH);
        // The empty list created here is replaced on the next line, so the adapter receives the
        // list from InitDatas, built with a requested size of 10.
        discountBeans = new ArrayList<>();
        discountBeans = InitDatas.initShopInfoDiscountBeans(10);
        discountAdapter = new ShopInfoDiscountAdapter(discountBeans);
        discountAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
        discountListView.setAdapter(discountAdapter);
        // A span count of 3 with vertical orientation lays the 12 menu beans out as four rows of
        // three.
        BaseGridLayoutManager baseGridLayoutManager = new BaseGridLayoutManager(getContext(), 3);
        baseGridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        menuListView.setLayoutManager(baseGridLayoutManager);
        menuBeans = new ArrayList<>();
        // A requested size of 12 fills the grid exactly, with no partly filled last row.
        menuBeans = InitDatas.initShopInfoMenuBeans(12);
        menuAdapter = new ShopInfoMenuAdapter(menuBeans);
        menuListView.setAdapter(menuAdapter);
        // The item list uses a default vertical linear layout and gets 10 generated beans below.
        commodityListView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        datas = new ArrayList<>();
        datas = InitDatas.initShopInfoCommodityBeans(10);
        adapter = new ShopChosenCommodityAdapter(datas);
        commodityListView.setAdapter(adapter);
    }

    @Override
    protected void refreshView() {

    }
}
