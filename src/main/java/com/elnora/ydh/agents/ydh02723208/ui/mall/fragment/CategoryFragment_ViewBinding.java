/*
 * Binds CategoryFragment's two RecyclerView fields to the views with ids category1_list and
 * recycler in the given view tree, failing with an exception if either is missing or of another
 * type. unbind clears both fields and may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    target.mCategory1 = Utils.findRequiredViewAsType(source, R.id.category1_list, "field 'mCategory1'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategory1 = null;
    target.mRecyclerView = null;
  }
}
