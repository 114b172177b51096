/*
 * Binds the fragment's recycler field to the view with id recycler and clears it on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CollectionJiazhengFragment_ViewBinding implements Unbinder {
  private CollectionJiazhengFragment target;

  public CollectionJiazhengFragment_ViewBinding(CollectionJiazhengFragment target, View source) {
    this.target = target;

    // This throws if the root has no RecyclerView with that id.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectionJiazhengFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
