/*
 * Binds mRecyclerView of InspirationGoodsFragment to the view with id recycler inside the given
 * root, and clears that field again on unbind. findRequiredViewAsType fails when the view is
 * missing or has another type. unbind may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class InspirationGoodsFragment_ViewBinding implements Unbinder {
  private InspirationGoodsFragment target;

  public InspirationGoodsFragment_ViewBinding(InspirationGoodsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspirationGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
