/*
 * Connects CustomizedCaseFragment's two view fields to views in its layout. The constructor looks
 * each one up by id and type and fails if either is missing. unbind nulls both fields so the
 * fragment drops its view references. A second unbind throws IllegalStateException because the
 * target is already cleared.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class CustomizedCaseFragment_ViewBinding implements Unbinder {
  private CustomizedCaseFragment target;

  public CustomizedCaseFragment_ViewBinding(CustomizedCaseFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomizedCaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
