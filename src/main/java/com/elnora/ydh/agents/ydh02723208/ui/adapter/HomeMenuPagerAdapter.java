/*
 * Pages a ViewPager through a fixed list of ready-made views. Each page adds the view at its
 * position to the container, removes it on destroy, and uses the view itself as the page key.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomeMenuPagerAdapter extends PagerAdapter {
    private List<View> mListViews = null;

    public HomeMenuPagerAdapter(List<View> mListViews) {
        this.mListViews = mListViews;
    }

    @Override
    public int getCount() {
        return mListViews == null ? 0 : mListViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mListViews.get(position);
        // A view can have only one parent at a time, so destroyItem must remove it before the same
        // view can be added again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
