/*
 * Binds the fragment's mRecyclerView to the view with id recycler when constructed, and sets it
 * back to null on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CityOperationCompanyListFragment_ViewBinding implements Unbinder {
  private CityOperationCompanyListFragment target;

  public CityOperationCompanyListFragment_ViewBinding(CityOperationCompanyListFragment target,
      View source) {
    this.target = target;

    // Fails when the layout has no RecyclerView with id recycler.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityOperationCompanyListFragment target = this.target;
    // target is cleared right after, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
