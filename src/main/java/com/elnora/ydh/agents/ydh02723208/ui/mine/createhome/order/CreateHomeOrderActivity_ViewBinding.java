/*
 * Wires the activity's views and confirm click by hand. The constructor looks up each required
 * view in the given root, stores it in the activity's fields, and attaches a click listener that
 * calls startToDecorate; unbind reverses all of this.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnora.ydh.agents.ydh02723208.R;

public class CreateHomeOrderActivity_ViewBinding implements Unbinder {
  private CreateHomeOrderActivity target;

  private View mTvConfirmView;

  public CreateHomeOrderActivity_ViewBinding(CreateHomeOrderActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateHomeOrderActivity_ViewBinding(final CreateHomeOrderActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutConfirm = Utils.findRequiredView(source, R.id.mLayoutConfirm, "field 'mLayoutConfirm'");
    View view;
    view = Utils.findRequiredView(source, R.id.mTvConfirm, "method 'startToDecorate'");
    mTvConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startToDecorate();
      }
    });
  }

  @Override
  public void unbind() {
    CreateHomeOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLayoutConfirm = null;

    mTvConfirmView.setOnClickListener(null);
    mTvConfirmView = null;
  }
}
