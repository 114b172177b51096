/*
 * Connects PlanHousesTypeActivity's two RecyclerView fields to the views with ids
 * plan_houses_type_filter and plan_houses_type_show, searching the window's decor view unless
 * another root is passed. findRequiredViewAsType fails when a view is missing or has the wrong
 * type. unbind clears both fields; calling it a second time throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PlanHousesTypeActivity_ViewBinding implements Unbinder {
    private PlanHousesTypeActivity target;

    public PlanHousesTypeActivity_ViewBinding(PlanHousesTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlanHousesTypeActivity_ViewBinding(PlanHousesTypeActivity target, View source) {
        this.target = target;

        target.filterListView = Utils.findRequiredViewAsType(source, R.id.plan_houses_type_filter, "field 'filterListView'", RecyclerView.class);
        target.showListView = Utils.findRequiredViewAsType(source, R.id.plan_houses_type_show, "field 'showListView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlanHousesTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterListView = null;
        target.showListView = null;
    }
}
