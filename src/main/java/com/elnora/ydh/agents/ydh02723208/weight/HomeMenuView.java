/*
 * Shows menu entries as pages in a `ViewPager`, where each page is a non-scrolling four-column
 * grid, with an indicator that follows the selected page. `setData` turns pre-split page lists
 * into grid pages. For the group-buy menu, `getGroupBuyMenuRequest` asks the presenter for data.
 * The presenter's group-buy callback then splits the flat list into pages of eight, numbers each
 * entry from 1, and passes the pages to `setData`. The `isGroupShopping` flag decides, at click
 * time, whether an entry opens `ShopSetActivity` or `ShopListActivity`. The main callback's three
 * methods are empty, so only the group-buy result affects the view.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseIndicator;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeMenuPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.MenuAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.p.HomeMenuPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.HomeMenuViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.home.ShopListActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.ShopSetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：主页菜单
 */

public class HomeMenuView extends LinearLayout {
    private ViewPager mViewPager;
    private BaseIndicator mIndicator;
    /**
     * Holds the last non-empty page list passed to `setData`. An empty update keeps the view
     * visible only if this already holds pages.
     */
    private List<List<MenuBean>> mListData;

    private HomeMenuPresenter presenter;
    //标识是否是团购
    private boolean isGroupShopping = false;

    public HomeMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // `init` registers the presenter callback before `initView` inflates the views. This is
        // safe because the callback needs the pager and indicator only once a request has been
        // made.
        init();
        initView();
    }

    public HomeMenuView(Context context) {
        this(context, null);
    }

    public HomeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void init() {
        presenter = new HomeMenuPresenter(new HomeMenuViewCallback() {
            @Override
            public void refresh() {
            }

            @Override
            public void showToast(String msg) {
            }

            @Override
            public void getHomeMenuListSuccess(List<MenuBean> homeMenuList) {
            }
        });
        //获取团购数据
        presenter.setGroupBuyResultCallBack(menuBeans -> {
            List<List<MenuBean>> mData = new ArrayList<>();
            // For example, 19 entries give 19 / 8 = 2 full pages plus a remainder of 3, so 3 pages
            // holding 8, 8 and 3 entries. An empty list gives no pages, and `setData` then hides
            // the view unless pages are already shown.
            int mMenuSize = menuBeans.size();//得到菜单数
            int mPageSize = mMenuSize / 8;
            int mPart = mMenuSize % 8;
            if (mPart > 0) {
                mPageSize++;
            }
            for (int i = 0; i < mPageSize; i++) {
                List<MenuBean> mTempList = new ArrayList<>();
                for (int j = 0; j < 8; j++) {
                    int index = i * 8 + j;
                    if (index >= mMenuSize) {
                        break;
                    } else {
                        MenuBean menuBean = menuBeans.get(index);
                        // Stores the 1-based overall position on the bean itself. This is the
                        // value later sent as `bannerPosition`.
                        menuBean.setPosition(index + 1);
                        mTempList.add(menuBean);
                    }
                }
                mData.add(mTempList);
            }
            setData(mData, true);
        });
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_menu_view, this, true);
        mViewPager = findViewById(R.id.home_viewPage);
        mIndicator = findViewById(R.id.holder_home_menu_indicator);

    }

    /**
     * Packs the entry's id, name and stored position, the last as a string, into the extras read
     * by the shop list screen.
     */
    private Bundle jumpShopListSaveData(MenuBean menuBean) {
        Bundle bundle = new Bundle();
        bundle.putString("parentId",menuBean.getId());
        bundle.putString("title",menuBean.getName());
        bundle.putString("bannerPosition",String.valueOf(menuBean.getPosition()));
        return bundle;
    }

    public void setData(List<List<MenuBean>> listData, boolean showTitle) {
        // An empty update hides the view only when nothing was shown before. Otherwise the current
        // pages stay on screen, unchanged.
        if (listData == null || listData.isEmpty()) {
            if (mListData == null || mListData.isEmpty()) {
                setVisibility(GONE);
            }
        }

        if (listData == null || listData.isEmpty()) {
            return;
        }
        setVisibility(VISIBLE);
        mListData = listData;
        // One indicator mark per page, matching the number of pager views built below.
        mIndicator.setIndicatorBeans(mListData.size());

        List<View> views = new ArrayList<>();

        for (int i = 0; i < listData.size(); i++) {
            RecyclerView rvView = (RecyclerView) LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_home_menu_view_list, null, false);
            BaseGridLayoutManager mBaseGridLayoutManager = new BaseGridLayoutManager(getContext(), 4);
            mBaseGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
            rvView.setLayoutManager(mBaseGridLayoutManager);
            rvView.setHasFixedSize(true);

            // Nested scrolling is off and the grid manager refuses vertical scrolling, so each
            // page grid never scrolls on its own inside the pager.
            rvView.setNestedScrollingEnabled(false);
            rvView.setLayoutManager(new GridLayoutManager(getContext(),4){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            MenuAdapter adapter = new MenuAdapter(listData.get(i), showTitle);
            adapter.setOnItemClickListener((adapter1, view, position1) -> {
                // `position1` is the index within this page's adapter, not the overall menu index.
                MenuBean mMenuBean = adapter.getItem(position1);
                if (mMenuBean != null){
                    // The flag is read when the entry is clicked, so calling
                    // `getGroupBuyMenuRequest` after the pages were built still changes where
                    // clicks go.
                    if (isGroupShopping){
                        //跳转商品详情
                        Intent intent = new Intent(getContext(), ShopSetActivity.class);
                        Bundle resultBundle = ShopSetActivity.getShopSetBundle(mMenuBean.getId(),0,true);
                        intent.putExtra("saveData",resultBundle);
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = null;
                        intent = new Intent(getContext(), ShopListActivity.class);
                        intent.putExtra("saveData", jumpShopListSaveData(mMenuBean));
                        getContext().startActivity(intent);
                    }
                }
            });
            rvView.setAdapter(adapter);
            views.add(rvView);
        }
        // A new pager adapter replaces the old one on every `setData`, so the pages always reflect
        // the latest list.
        HomeMenuPagerAdapter pagerAdapter = new HomeMenuPagerAdapter(views);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator on the page the user has swiped to.
                mIndicator.setShow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void getGroupBuyMenuRequest(){
        //获取菜单数据
        if (presenter != null){
            presenter.getGroupBuyMenuListRequest();
        }
        // Set after the request is issued. Because the flag is only checked on click, the order
        // does not affect navigation.
        isGroupShopping = true;
    }
}
