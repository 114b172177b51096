/*
 * Finds the fragment's swipe-refresh layout and RecyclerView in the given root view and assigns
 * them to its fields, and unbind clears both fields again. Both lookups are required, so a missing
 * id or a wrong view class throws at binding time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class DistributionIncomeFragment_ViewBinding implements Unbinder {
  private DistributionIncomeFragment target;

  public DistributionIncomeFragment_ViewBinding(DistributionIncomeFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistributionIncomeFragment target = this.target;
    // The target is nulled on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
