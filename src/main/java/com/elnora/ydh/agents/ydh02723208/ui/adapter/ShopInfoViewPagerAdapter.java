/*
 * Feeds a ViewPager2 from a caller-built list of TBFragment instances. Page n returns the fragment
 * at index n, and the page count is the list size, or zero for a null list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;

import java.util.List;

public class ShopInfoViewPagerAdapter extends FragmentStateAdapter {
    private List<TBFragment> datas;
    public ShopInfoViewPagerAdapter( FragmentActivity fragmentActivity,List<TBFragment> datas) {
        super(fragmentActivity);
        this.datas = datas;
    }

    @Override
    public Fragment createFragment(int position) {
        return datas == null?null:datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas == null?0:datas.size();
    }
}
