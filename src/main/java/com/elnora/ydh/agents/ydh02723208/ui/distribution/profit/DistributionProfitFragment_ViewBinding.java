/*
 * Finds the fragment's list and refresh views by id in the inflated source view and assigns them
 * to its fields. It clears them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class DistributionProfitFragment_ViewBinding implements Unbinder {
  private DistributionProfitFragment target;

  public DistributionProfitFragment_ViewBinding(DistributionProfitFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DistributionProfitFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of silently clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
