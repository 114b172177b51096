/*
 * Binds the two RecyclerViews of PlanHousesStyleActivity from the layout, using the window's decor
 * view when no root is given. unbind nulls both fields again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PlanHousesStyleActivity_ViewBinding implements Unbinder {
  private PlanHousesStyleActivity target;

  public PlanHousesStyleActivity_ViewBinding(PlanHousesStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlanHousesStyleActivity_ViewBinding(PlanHousesStyleActivity target, View source) {
    this.target = target;

    target.filterListView = Utils.findRequiredViewAsType(source, R.id.plan_houses_style_filter, "field 'filterListView'", RecyclerView.class);
    target.showListView = Utils.findRequiredViewAsType(source, R.id.plan_houses_style_show, "field 'showListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanHousesStyleActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterListView = null;
    target.showListView = null;
  }
}
