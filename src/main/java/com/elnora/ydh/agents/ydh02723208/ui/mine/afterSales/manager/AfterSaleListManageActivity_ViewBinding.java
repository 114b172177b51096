/*
 * Binds the tab strip and pager of the after-sale list screen to the activity's fields, searching
 * the decor view by default, and clears both once on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnora.ydh.agents.ydh02723208.R;

public class AfterSaleListManageActivity_ViewBinding implements Unbinder {
  private AfterSaleListManageActivity target;

  public AfterSaleListManageActivity_ViewBinding(AfterSaleListManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleListManageActivity_ViewBinding(AfterSaleListManageActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException here rather than
    // leaving a field null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AfterSaleListManageActivity target = this.target;
    // Rejects a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
