/*
 * Connects the four views of a shop-action item row to a ShopActionCommodityHolder and releases
 * them again. The constructor fills the holder's fields from views found by id in the source view.
 * unbind clears the fields and the stored target and can succeed only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShopActionCommodityHolder_ViewBinding implements Unbinder {
  private ShopActionCommodityHolder target;

  public ShopActionCommodityHolder_ViewBinding(ShopActionCommodityHolder target, View source) {
    this.target = target;

    // Each lookup is required. It throws, naming the field, if the id is missing or the view is
    // not of the requested class.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_action_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_shop_action_price, "field 'price'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.item_shop_action_discountPrice, "field 'discountPrice'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_shop_action_image, "field 'image'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ShopActionCommodityHolder target = this.target;
    // Guards against a repeated unbind. The second call throws because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.discountPrice = null;
    target.image = null;
  }
}
