/*
 * Connects the logo, name and row container of a brand tile to a ShopBrandHolder and later
 * releases them. The constructor finds each view by id in the source view. unbind nulls the fields
 * and the stored target, and can succeed only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopBrandHolder_ViewBinding implements Unbinder {
  private ShopBrandHolder target;

  public ShopBrandHolder_ViewBinding(ShopBrandHolder target, View source) {
    this.target = target;

    // Required lookups throw, with the quoted field name, when the id is absent or the view type
    // differs.
    target.brandLogo = Utils.findRequiredViewAsType(source, R.id.item_shop_brand_logo, "field 'brandLogo'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.item_shop_brand_name, "field 'brandName'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_shop_brand_lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShopBrandHolder target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandLogo = null;
    target.brandName = null;
    target.lin = null;
  }
}
