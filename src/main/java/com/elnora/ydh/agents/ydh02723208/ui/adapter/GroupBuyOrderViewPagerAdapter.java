/*
 * Serves a list of fragments as pager pages in list order. Only the page on screen is moved to the
 * resumed state, and a null list gives zero pages.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按给定顺序显示一组Fragment页面（拼团订单等分页界面使用）
 */
public class GroupBuyOrderViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> mFragments;

    public GroupBuyOrderViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept as given, so later changes to it show up in getItem and getCount.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
