/*
 * Supplies a fixed list of fragments to a ViewPager, with optional page titles. Pages are taken
 * directly from the list by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * fragment on screen is resumed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    // 页卡视图集合
    private List<Fragment> mFragmentList;
    private List<String> mTitlesList;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList) {
        // The two-argument form passes null titles, so getPageTitle returns null for every page.
        this(fm,mFragmentList,null);

    }
    public ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragmentList,List<String> mTitlesList) {
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = mFragmentList;
        this.mTitlesList = mTitlesList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields no pages.
        return mFragmentList == null ? 0 : mFragmentList.size() ;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitlesList == null) {
            return null;
        }
        // Titles are indexed by the same position as the fragments, so the title list needs an
        // entry for every page.
        return mTitlesList.get(position);
    }
}
