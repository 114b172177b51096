/*
 * Connects OrderLiveListFragment's two view fields to views found in an inflated layout, and
 * clears them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class OrderLiveListFragment_ViewBinding implements Unbinder {
  private OrderLiveListFragment target;

  /**
   * Must run on the UI thread. Each lookup throws if source lacks the ID or the view has another
   * type, so a layout missing either view fails here.
   */
  @UiThread
  public OrderLiveListFragment_ViewBinding(OrderLiveListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderLiveListFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
