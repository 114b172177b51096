/*
 * Finds the recycler view in the given root by id and stores it in EvaluateCenterFragment's field.
 * unbind nulls that field and clears the target, so a second unbind throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class EvaluateCenterFragment_ViewBinding implements Unbinder {
  private EvaluateCenterFragment target;

  @UiThread
  public EvaluateCenterFragment_ViewBinding(EvaluateCenterFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluateCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
