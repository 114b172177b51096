/*
 * Binds PromotionIncomeDetailActivity's mSwipeRefreshLayout and mRecyclerView by id from the given
 * root. Utils.findRequiredViewAsType throws if either is missing or has another type. unbind nulls
 * both fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class PromotionIncomeDetailActivity_ViewBinding implements Unbinder {
  private PromotionIncomeDetailActivity target;

  @UiThread
  public PromotionIncomeDetailActivity_ViewBinding(PromotionIncomeDetailActivity target) {
    // With no root given, the lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PromotionIncomeDetailActivity_ViewBinding(PromotionIncomeDetailActivity target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionIncomeDetailActivity target = this.target;
    // A repeat call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
