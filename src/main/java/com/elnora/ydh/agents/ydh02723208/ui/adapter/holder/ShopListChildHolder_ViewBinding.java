/*
 * Binds the six views of a ShopListChildHolder (name, market price, tag, image, discounted price
 * and row container) and nulls each of them on unbind. Lookups use findRequiredViewAsType. A
 * missing id, or a view of another type, stops binding with an exception naming the field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopListChildHolder_ViewBinding implements Unbinder {
  private ShopListChildHolder target;

  public ShopListChildHolder_ViewBinding(ShopListChildHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_list_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_shop_list_price, "field 'price'", TextView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_shop_list_tag, "field 'tag'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_shop_list_image, "field 'image'", ImageView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.item_shop_list_discountPrice, "field 'discountPrice'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_shop_list_lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A null target marks the binding as already cleared, so unbind can run only once per binding.
    // The views are released after that mark is set.
    ShopListChildHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.tag = null;
    target.image = null;
    target.discountPrice = null;
    target.lin = null;
  }
}
