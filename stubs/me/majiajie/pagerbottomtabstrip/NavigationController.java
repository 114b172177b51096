/*
 * Stand-in for the PagerBottomTabStrip library (me.majiajie:pager-bottom-tab-strip, not served
 * here): controls the selection of a PageNavigationView's tabs, tells the listeners, and keeps a
 * ViewPager in step with the tabs both ways.
 */
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final List<BaseTabItem> mItems;
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;
    private ViewPager mViewPager;

    NavigationController(List<BaseTabItem> items) {
        mItems = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> setSelect(index));
            items.get(i).setChecked(false);
        }
        if (!items.isEmpty()) {
            select(0, false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getSelected() {
        return mSelected;
    }

    /** Selects the tab at index and tells the listeners (onRepeat when it was already selected). */
    public void setSelect(int index) {
        select(index, true);
    }

    /** Links the tabs with the pager: a page change selects its tab and a tab selection shows its page. */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) {
                    select(position, true);
                }
            }
        });
        if (mSelected >= 0 && viewPager.getAdapter() != null
                && mSelected < viewPager.getAdapter().getCount()
                && viewPager.getCurrentItem() != mSelected) {
            viewPager.setCurrentItem(mSelected, false);
        } else if (viewPager.getCurrentItem() != mSelected) {
            select(viewPager.getCurrentItem(), false);
        }
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            if (notify) {
                for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                    l.onRepeat(index);
                }
            }
            return;
        }
        mSelected = index;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        if (mViewPager != null && mViewPager.getCurrentItem() != index
                && mViewPager.getAdapter() != null && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
        if (notify) {
            for (OnTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                l.onSelected(index, old);
            }
        }
    }
}
