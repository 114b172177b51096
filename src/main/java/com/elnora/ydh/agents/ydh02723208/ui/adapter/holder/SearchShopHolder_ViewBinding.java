/*
 * Binds the views of a search-result shop row to the fields of a SearchShopHolder and later clears
 * them. The constructor looks up each view by id under the given source view and stores it on the
 * target. unbind nulls those same fields and drops the target reference, so it can succeed only
 * once per binding object.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SearchShopHolder_ViewBinding implements Unbinder {
  private SearchShopHolder target;

  public SearchShopHolder_ViewBinding(SearchShopHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of a different class, makes the Butter
    // Knife helper throw, and the quoted field name appears in the error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_search_shop_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_search_shop_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_search_shop_price, "field 'price'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.item_search_shop_address, "field 'address'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.item_search_shop_shop, "field 'shopName'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_search_shop_lin, "field 'lin'", LinearLayout.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.item_search_shop_tag1, "field 'tag1'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.item_search_shop_tag2, "field 'tag2'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchShopHolder target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.name = null;
    target.price = null;
    target.address = null;
    target.shopName = null;
    target.lin = null;
    target.tag1 = null;
    target.tag2 = null;
  }
}
