/*
 * Shows a shop for one supplier id. The id is read from the intent, passed to three of the four
 * pager fragments, and used to request the shop info. The tab bar inside the shop info header is
 * bound to the ViewPager. The presenter reports back through dataResult, which fills the header
 * when the result type is getShopInfo.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopInfoHolder;
import com.elnora.ydh.agents.ydh02723208.ui.mall.fragment.ShopActionFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mall.fragment.ShopChosenFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mall.fragment.ShopOnCommodityFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mall.fragment.ShopStoreFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.ShopPresenter;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 店铺：店铺信息，精选 / 商品 / 活动 / 上新 四个页面
 */
public class ShopActivity extends BaseActionBarActivity implements DataCallBack {

    private ShopInfoHolder mShopInfoHolder;

    /**
     * initView reads the id from the intent extra "p0", so this launcher and initView must stay in
     * step.
     */
    public static void start(String supplierId) {
        AppManager.getInstance().openActivity(ShopActivity.class, supplierId);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("店铺");
        String supplierId = getIntent().getStringExtra("p0");
        // The list order is the page order that the header tabs follow.
        List<Fragment> fragments = Arrays.asList(ShopChosenFragment.getInstance(), ShopStoreFragment.getInstance(supplierId, ""),
                ShopActionFragment.getInstance(supplierId, ""), ShopOnCommodityFragment.getInstance(supplierId, ""));
        ViewPager viewPager = findViewById(R.id.mViewPager);
        // Keeps all four pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // 四个页面是旧式懒加载 Fragment（setUserVisibleHint 为 true 时才加载数据），HomeViewPagerAdapter 会调用它
        viewPager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The holder must exist before its tab controller is bound to the pager, and before
        // dataResult can fill it.
        mShopInfoHolder = new ShopInfoHolder(findViewById(R.id.mLayoutShopInfo));
        mShopInfoHolder.getTabController().setupWithViewPager(viewPager);
        // The activity is passed as the DataCallBack, so the shop info arrives in dataResult.
        new ShopPresenter(this).getShopInfo(supplierId);
    }

    @Override
    public void initData() {
    }

    @Override
    public void dataResult(String type, Object data) {
        // Other result types are ignored. This branch expects data to be a ShopInfoBean, and any
        // other object would fail the cast.
        if ("getShopInfo".equals(type)) {
            mShopInfoHolder.setBean((ShopInfoBean) data);
        }
    }

    @Override
    public void refresh() {
    }
}
