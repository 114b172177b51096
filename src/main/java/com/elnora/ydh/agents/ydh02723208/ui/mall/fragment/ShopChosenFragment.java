/*
 * Fills three lists with beans built by InitDatas: a horizontal discount strip of 10, a
 * three-column menu grid of 12 and a vertical list of 10 commodities. No network or database call
 * is made. Everything is set up once in initData through initList, and destroyView does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoChosenCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoDiscountBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoMenuBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopChosenCommodityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopInfoDiscountAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopInfoMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选
 */
public class ShopChosenFragment extends TBFragment {

    /**
     * Each of the three lists pairs a bound RecyclerView with its bean list and adapter; all of
     * them are assigned only in initList.
     */
    @BindView(R.id.holder_shop_chosen_discount_listView)
    RecyclerView discountListView;
    private List<ShopInfoDiscountBean> discountBeans;
    private ShopInfoDiscountAdapter discountAdapter;
    @BindView(R.id.holder_shop_chosen_menu_listView)
    RecyclerView menuListView;
    private List<ShopInfoMenuBean> menuBeans;
    private ShopInfoMenuAdapter menuAdapter;
    @BindView(R.id.holder_shop_chosen_commodity_listView)
    RecyclerView commodityListView;
    private List<ShopInfoChosenCommodityBean> datas;
    private ShopChosenCommodityAdapter adapter;

    public static ShopChosenFragment getInstance() {
        return new ShopChosenFragment();
    }

    @Override
    public View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.holder_shop_chosen, null);
    }

    @Override
    public void initData() {

        initList();


    }

    @Override
    public void destroyView() {

    }


    private void initList() {

        BaseLinearLayoutManagerH linear = new BaseLinearLayoutManagerH(getContext());
        // The discount list scrolls sideways; BaseLinearLayoutManagerH is given horizontal
        // orientation explicitly.
        linear.setOrientation(RecyclerView.HORIZONTAL);
        discountListView.setLayoutManager(linear);
        // The empty list is replaced on the next line by the list InitDatas returns, and that list
        // is the one passed to the adapter.
        discountBeans = new ArrayList<>();
        discountBeans = InitDatas.initShopInfoDiscountBeans(10);
        discountAdapter = new ShopInfoDiscountAdapter(discountBeans);
        // The observer only calls the base onChanged, so data changes in the discount adapter have
        // no further effect here.
        discountAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }
        });
        discountListView.setAdapter(discountAdapter);


        // Three columns laid out top to bottom for the menu items.
        BaseGridLayoutManager grid = new BaseGridLayoutManager(getContext(), 3);
        grid.setOrientation(RecyclerView.VERTICAL);
        menuListView.setLayoutManager(grid);
        // Same pattern as the discount list: the list from InitDatas, not the empty one, reaches
        // the adapter.
        menuBeans = new ArrayList<>();
        menuBeans = InitDatas.initShopInfoMenuBeans(12);
        menuAdapter = new ShopInfoMenuAdapter(menuBeans);
        menuListView.setAdapter(menuAdapter);

        commodityListView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        datas = new ArrayList<>();
        datas = InitDatas.initShopInfoCommodityBeans(10);
        adapter = new ShopChosenCommodityAdapter(datas);
        commodityListView.setAdapter(adapter);

    }

}
