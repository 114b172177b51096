/*
 * Binds mRecyclerView of CityOperationPkgListFragment to the view with id recycler on
 * construction, and sets it to null on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CityOperationPkgListFragment_ViewBinding implements Unbinder {
  private CityOperationPkgListFragment target;

  public CityOperationPkgListFragment_ViewBinding(CityOperationPkgListFragment target,
      View source) {
    this.target = target;

    // Fails when the layout has no RecyclerView with id recycler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityOperationPkgListFragment target = this.target;
    // target is set to null just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
