/*
 * Shows after-sale applications in four swipeable tabs, titled All, Processing, Completed and
 * Rejected. Each tab is a list fragment created with its own status value. The activity only
 * builds the pager and the tabs; each fragment loads its own data.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleListManageActivity extends BaseActionBarActivity {

    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, AfterSaleListManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_after_sale_list_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("售后服务").setLeftBack();
        List<Fragment> mFragments = new ArrayList<>();
        // Fragments and titles pair by index, so status "0" gets the first title and "3" the last;
        // adding a tab means adding to both lists at the same position.
        mFragments.add(AfterSaleListManageFragment.getInstance("0"));
        mFragments.add(AfterSaleListManageFragment.getInstance("1"));
        mFragments.add(AfterSaleListManageFragment.getInstance("2"));
        mFragments.add(AfterSaleListManageFragment.getInstance("3"));
        List<String> mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("处理中");
        mTitles.add("已完成");
        mTitles.add("已拒绝");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager()
                , mFragments
                , mTitles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count, four here, keeps every fragment alive, so all of them
        // stay registered for change events and keep their loaded lists when the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        for (String title : mTitles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initData() {

    }
}
