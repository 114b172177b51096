/*
 * Wires the three RecyclerView fields of ShopChosenFragment to their views in the inflated layout,
 * and clears them again on unbind. Each lookup is a required one, so a layout missing any of these
 * ids fails in the constructor rather than leaving a null field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopChosenFragment_ViewBinding implements Unbinder {
  private ShopChosenFragment target;

  public ShopChosenFragment_ViewBinding(ShopChosenFragment target, View source) {
    this.target = target;

    target.discountListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_chosen_discount_listView, "field 'discountListView'", RecyclerView.class);
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_chosen_menu_listView, "field 'menuListView'", RecyclerView.class);
    target.commodityListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_chosen_commodity_listView, "field 'commodityListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopChosenFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discountListView = null;
    target.menuListView = null;
    target.commodityListView = null;
  }
}
