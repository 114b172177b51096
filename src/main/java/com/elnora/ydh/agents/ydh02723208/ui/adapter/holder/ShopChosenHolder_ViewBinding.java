/*
 * Connects the discount, menu and item RecyclerViews to a ShopChosenHolder and later releases
 * them. The constructor fills each field from a view found by id. unbind nulls the fields and the
 * stored target, and can succeed only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopChosenHolder_ViewBinding implements Unbinder {
  private ShopChosenHolder target;

  public ShopChosenHolder_ViewBinding(ShopChosenHolder target, View source) {
    this.target = target;

    // Required lookups throw, naming the field, when an id is missing or its view is not a
    // RecyclerView.
    target.discountListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_chosen_discount_listView, "field 'discountListView'", RecyclerView.class);
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_chosen_menu_listView, "field 'menuListView'", RecyclerView.class);
    target.commodityListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_chosen_commodity_listView, "field 'commodityListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopChosenHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountListView = null;
    target.menuListView = null;
    target.commodityListView = null;
  }
}
