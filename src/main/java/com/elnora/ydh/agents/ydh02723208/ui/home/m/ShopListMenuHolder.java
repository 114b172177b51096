/*
 * Shows a four-column grid of category icons and opens either the mall home screen or a product
 * list screen when one is tapped. setDatas replaces the list and pushes it to the IconMeunAdapter.
 * The click handler reads the tapped item back from the adapter, not from the field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.IconMeunAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.ShopSetActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.MallHomeActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

public class ShopListMenuHolder extends BaseNewHolder {
    @BindView(R.id.holder_shop_list_menu)
    RecyclerView menuListView;

    private List<MenuBean> datas;
    private IconMeunAdapter meunAdapter;

    public void setDatas(List<MenuBean> datas) {
        this.datas = datas;
        refreshView();
    }

    public ShopListMenuHolder(View itemView) {
        super(itemView);

        init();
    }

    private void init() {
        BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        menuListView.setLayoutManager(manager);

        // The 10dp gap is converted to pixels for this device before it is handed to
        // ItemDividerGrid.
        menuListView.addItemDecoration(new ItemDividerGrid(0, DisplayUtil.dp2px(getContext(), 10f), true));

        datas = new ArrayList<>();
        meunAdapter = new IconMeunAdapter();
        menuListView.setAdapter(meunAdapter);
        // The adapter starts with the empty list, so the grid is valid before setDatas is called.
        meunAdapter.setList(datas);
        meunAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the datas field and holds only the tapped MenuBean.
                MenuBean datas = meunAdapter.getItem(position);
                // isEmpty runs first, so a null toId never reaches equals. A toId of "-1" opens
                // the mall home, while a null, empty or any other toId, say "12", opens
                // ShopSetActivity for the item's id.
                if (!TextUtils.isEmpty(datas.getToId()) && datas.getToId().equals("-1")) {
                    // 分类也进去商城首页模块
                    MallHomeActivity.start(getContext());
                } else {
                    // 二级商品列表页面
                    Bundle bundle = ShopSetActivity.getShopSetBundle(datas.getId(),0,false);
                    AppManager.getInstance().jumpActivity( ShopSetActivity.class,bundle);
                }
            }
        });
    }


    @Override
    protected void refreshView() {
        meunAdapter.setList(datas);
    }
}
