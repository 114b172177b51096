/*
 * Binds the order row's nested shop list and its dev view into OrderHolder by resource id with
 * Butter Knife. unbind clears both fields once and throws if called again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class OrderHolder_ViewBinding implements Unbinder {
  private OrderHolder target;

  public OrderHolder_ViewBinding(OrderHolder target, View source) {
    this.target = target;

    target.shopListView = Utils.findRequiredViewAsType(source, R.id.item_order_shop_group, "field 'shopListView'", RecyclerView.class);
    // dev is looked up as a plain View, so any view type at that id is accepted.
    target.dev = Utils.findRequiredView(source, R.id.item_order_dev, "field 'dev'");
  }

  @Override
  public void unbind() {
    OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopListView = null;
    target.dev = null;
  }
}
