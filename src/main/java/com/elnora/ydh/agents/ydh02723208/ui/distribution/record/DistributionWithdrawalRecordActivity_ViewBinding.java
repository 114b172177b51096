/*
 * Butter Knife binding that fills the activity's swipe layout and list fields from the layout and
 * clears them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.record;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class DistributionWithdrawalRecordActivity_ViewBinding implements Unbinder {
  private DistributionWithdrawalRecordActivity target;

  public DistributionWithdrawalRecordActivity_ViewBinding(
      DistributionWithdrawalRecordActivity target) {
    // Without an explicit root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionWithdrawalRecordActivity_ViewBinding(
      DistributionWithdrawalRecordActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistributionWithdrawalRecordActivity target = this.target;
    // Unbinding a second time fails here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
