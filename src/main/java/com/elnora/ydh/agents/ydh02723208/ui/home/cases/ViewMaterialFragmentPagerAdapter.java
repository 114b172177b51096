/*
 * Pages over a fixed list of fragments with optional titles and keeps only the current fragment
 * resumed. clear removes every fragment this adapter has added to a container in one immediate
 * commit. It finds them by the tag FragmentPagerAdapter gives the fragments it adds.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class ViewMaterialFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentArrayList;

    private List<String> mTitlesList;

    private FragmentManager mFragmentManager;

    public ViewMaterialFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentArrayList) {
        this(fm, fragmentArrayList, null);
    }

    public ViewMaterialFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentArrayList, List<String> titlesList) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentManager = fm;
        this.mFragmentArrayList = fragmentArrayList;
        this.mTitlesList = titlesList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentArrayList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles list every page title is null; otherwise the list needs an entry for each
        // fragment position.
        if (mTitlesList == null) {
            return null;
        } else {
            return mTitlesList.get(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * container must be the ViewPager this adapter is bound to, because its ID forms the tags
     * being looked up. Positions whose fragment was never created are skipped.
     */
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        for (int i = 0; i < mFragmentArrayList.size(); i++) {
            // getItemId is not overridden here, so it returns the position, which is the ID
            // FragmentPagerAdapter put in the tag.
            long itemId = ViewMaterialFragmentPagerAdapter.this.getItemId(i);
            // Do we already have this fragment?
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }

        // commitNowAllowingStateLoss runs the removals at once and does not throw if the state was
        // already saved.
        mCurTransaction.commitNowAllowingStateLoss();
        // A committed transaction cannot be reused
        mCurTransaction = null;
    }

    private FragmentTransaction mCurTransaction = null;

    /**
     * For container ID 7 and item ID 2 this gives "android:switcher:7:2".
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }


}
