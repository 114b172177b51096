/*
 * Connects RenovationItemFragment's list and swipe-layout fields to views in an inflated layout,
 * and clears them on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class RenovationItemFragment_ViewBinding implements Unbinder {
  private RenovationItemFragment target;

  /**
   * Must run on the UI thread. Each required lookup throws if the ID is absent from source or the
   * view has a different type.
   */
  @UiThread
  public RenovationItemFragment_ViewBinding(RenovationItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RenovationItemFragment target = this.target;
    // Unbinding twice throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
