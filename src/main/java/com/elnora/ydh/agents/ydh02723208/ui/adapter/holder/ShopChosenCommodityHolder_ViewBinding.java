/*
 * Connects the name, price, freight and image views of a featured item row to a
 * ShopChosenCommodityHolder and later releases them. The constructor fills the fields from views
 * found by id. unbind nulls the fields and the stored target, and can succeed only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopChosenCommodityHolder_ViewBinding implements Unbinder {
  private ShopChosenCommodityHolder target;

  public ShopChosenCommodityHolder_ViewBinding(ShopChosenCommodityHolder target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the found view is not
    // of the requested class.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_info_commodity_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_shop_info_commodity_price, "field 'price'", TextView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.item_shop_info_commodity_freight, "field 'freight'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_shop_info_commodity_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopChosenCommodityHolder target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.freight = null;
    target.image = null;
  }
}
