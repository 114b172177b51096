/*
 * Builds the brand special-sale day screen as one vertical list of four fixed rows: banner,
 * category, zhongcao and hot goods. onInit first creates these rows as empty placeholders and then
 * asks the presenter for the data of each. The presenter answers through dataResult, which stores
 * each result in its placeholder at a fixed position and redraws only that row. Tapping the
 * zhongcao row opens the goods detail for its goods id once its data has arrived.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.bean.TemaiMultiItemBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BrandTemaiAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.BrandTemaiPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;

import java.util.List;

/**
 * BrandTemaiActivity  品牌特卖日
 */

public class BrandTemaiActivity extends BaseTitleActivity<BrandTemaiPresenter> implements DataCallBack {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Its rows are created once in initRecyclerview and never removed, so positions 0 to 3 stay
     * fixed for the life of the screen.
     */
    private BrandTemaiAdapter mAdapter;

    /**
     * Opens this screen from any Context and passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BrandTemaiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.refresh_recyclerview_layout);
        setTitle("品牌特卖日");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));

        // Must run before the presenter calls below, because dataResult reads rows 0 to 3 with
        // getItem and expects the placeholders to already exist.
        initRecyclerview();
        mPersenter.getBanner("APP二级页面品牌");
        mPersenter.getBrandTemaiHotGoods();
        mPersenter.getzhongcao();
        mPersenter.getCategoryListByBrandId();
    }

    @Override
    public BrandTemaiPresenter initViewCall() {
        return new BrandTemaiPresenter(this);
    }

    /**
     * The order of addData sets the positions: banner at 0 (type 0), category at 1 (type 1),
     * zhongcao at 2 (type 5) and hot goods at 3 (type 4). dataResult depends on these exact
     * positions, so a reorder here must be matched there.
     */
    private void initRecyclerview() {
        mAdapter = new BrandTemaiAdapter();
        TemaiMultiItemBean bannerItem = new TemaiMultiItemBean();
        bannerItem.setItemType(0);

        TemaiMultiItemBean categoryItem = new TemaiMultiItemBean();
        categoryItem.setItemType(1);

        TemaiMultiItemBean zhongcaoItem = new TemaiMultiItemBean();
        zhongcaoItem.setItemType(5);

        TemaiMultiItemBean hotGoodsItem = new TemaiMultiItemBean();
        hotGoodsItem.setItemType(4);

        mAdapter.addData(bannerItem);
        mAdapter.addData(categoryItem);
        mAdapter.addData(zhongcaoItem);
        mAdapter.addData(hotGoodsItem);

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearManager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration makes each notifyItemChanged from dataResult swap in the new row
        // content at once, without a change animation.
        mRecyclerView.getItemAnimator().setChangeDuration(0L);

        //子view点击事件
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        //item 的点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TemaiMultiItemBean item = mAdapter.getItem(position);

                // Only type 5 reacts to taps; taps on the banner, category and hot goods rows fall
                // through and do nothing here.
                switch (item.getItemType()) {
                    case 5:
                        // Requires the zhongcao data to be loaded. A tap before getzhongcao
                        // returns meets a null getZhongcaoData() and is ignored.
                        if (item.getZhongcaoData() != null) {
                            DetailOfGoodsActivity.start(item.getZhongcaoData().getGoods().getId());
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(String mode, Object data) {
        // Each mode string maps to one fixed row. For example "getzhongcao" stores its
        // BrandDayGoodsModelList in row 2 and redraws position 2, while "getCategoryListByBrandId"
        // fills row 1. The casts are unchecked, so each mode's data must have the expected type,
        // and a mode not listed here is ignored.
        switch (mode) {
            case "getHomeBannerRequest":
                List bannerList = (List) data;
                TemaiMultiItemBean bannerItem = mAdapter.getItem(0);
                bannerItem.setBannerList(bannerList);
                mAdapter.notifyItemChanged(0);
                break;
            case "getBrandTemaiHotGoods":
                List hotGoodsList = (List) data;
                TemaiMultiItemBean hotGoodsItem = mAdapter.getItem(3);
                hotGoodsItem.setHotGoodsList(hotGoodsList);
                mAdapter.notifyItemChanged(3);
                break;
            case "getzhongcao":
                BrandDayGoodsModelList zhongcaoData = (BrandDayGoodsModelList) data;
                TemaiMultiItemBean item = mAdapter.getItem(2);
                item.setZhongcaoData(zhongcaoData);
                mAdapter.notifyItemChanged(2);
                break;
            case "getCategoryListByBrandId":
                List categoryList = (List) data;
                TemaiMultiItemBean categoryItem = mAdapter.getItem(1);
                categoryItem.setCategoryBeanList(categoryList);
                mAdapter.notifyItemChanged(1);
                break;
        }

    }
}
