/*
 * Looks up the list's RecyclerView under the given root view and assigns it to the fragment's
 * listView field; unbind drops that reference so the fragment stops holding the view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds R.id.recycler into the fragment and clears it again on unbind.
 */
public class CityOperationListFragment_ViewBinding implements Unbinder {
  private CityOperationListFragment target;

  public CityOperationListFragment_ViewBinding(CityOperationListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or is not a RecyclerView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityOperationListFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
