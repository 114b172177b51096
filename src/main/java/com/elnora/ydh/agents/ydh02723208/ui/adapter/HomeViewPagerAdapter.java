/*
 * Serves a given list of fragments to a ViewPager by position. The page count follows the list
 * size and is zero when the list is null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public HomeViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With a null list getCount is zero, so the pager itself never asks for a position and
        // this branch is reached only by a direct call.
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept; nothing is destroyed here.
    }
}
