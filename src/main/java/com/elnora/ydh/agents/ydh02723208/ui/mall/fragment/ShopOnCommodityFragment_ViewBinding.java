/*
 * Sets the fragment's listView from the given root view, and clears it again in unbind, which may
 * run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds the new-goods list by id. A missing view or a view of another type makes the constructor
 * throw.
 */
public class ShopOnCommodityFragment_ViewBinding implements Unbinder {
  private ShopOnCommodityFragment target;

  @UiThread
  public ShopOnCommodityFragment_ViewBinding(ShopOnCommodityFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_on_commodity_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOnCommodityFragment target = this.target;
    // Because target is nulled below, a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field so the fragment no longer refers to the list view.
    target.listView = null;
  }
}
