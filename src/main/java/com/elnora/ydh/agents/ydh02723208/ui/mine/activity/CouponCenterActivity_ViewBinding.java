/*
 * Looks up CouponCenterActivity's tab strip and pager into its fields, and clears them on unbind.
 * There are no click targets.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class CouponCenterActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CouponCenterActivity target;

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
    super(target, source);
    this.target = target;

    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageNavigation'", PageNavigationView.class);
    // A missing id or the wrong view type throws IllegalStateException here.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPage'", BaseNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageNavigation = null;
    target.viewPage = null;
    super.unbind();
  }
}
