/*
 * Binds the swipe refresh layout and recycler view found inside a fragment's inflated root to its
 * fields, and clears them once on unbind so the fragment drops its view references.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class AfterSaleListManageFragment_ViewBinding implements Unbinder {
  private AfterSaleListManageFragment target;

  public AfterSaleListManageFragment_ViewBinding(AfterSaleListManageFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has another
    // class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleListManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
