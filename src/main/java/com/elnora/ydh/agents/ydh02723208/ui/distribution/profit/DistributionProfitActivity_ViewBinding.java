/*
 * Connects the activity's annotated fields to views found by id and routes the withdrawal view's
 * clicks to onClick. unbind undoes both and can run only once per binding. A missing required view
 * makes the constructor throw, so the layout must contain every id looked up here.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionProfitActivity_ViewBinding implements Unbinder {
  private DistributionProfitActivity target;

  private View mTvWithdrawalView;

  public DistributionProfitActivity_ViewBinding(DistributionProfitActivity target) {
    // The window's decor view is used as the search root, so lookups cover the whole content view
    // that setContentLayoutId supplied.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionProfitActivity_ViewBinding(final DistributionProfitActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCanWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.mTvCanWithdrawalMoney, "field 'mTvCanWithdrawalMoney'", TextView.class);
    target.mTvPersonalProfit = Utils.findRequiredViewAsType(source, R.id.mTvPersonalProfit, "field 'mTvPersonalProfit'", TextView.class);
    target.mTvTeamPeople = Utils.findRequiredViewAsType(source, R.id.mTvTeamPeople, "field 'mTvTeamPeople'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mTvWithdrawal, "method 'onClick'");
    mTvWithdrawalView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the withdrawal
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionProfitActivity target = this.target;
    // The target is cleared before the fields, so a second call sees null and throws instead of
    // unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCanWithdrawalMoney = null;
    target.mTvPersonalProfit = null;
    target.mTvTeamPeople = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener breaks the reference from the view to the anonymous listener, which
    // captures the activity.
    mTvWithdrawalView.setOnClickListener(null);
    mTvWithdrawalView = null;
  }
}
