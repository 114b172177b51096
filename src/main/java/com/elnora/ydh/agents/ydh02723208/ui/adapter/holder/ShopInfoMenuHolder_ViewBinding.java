/*
 * Binds a ShopInfoMenuHolder's name, container and image views from its item view, and nulls them
 * on unbind. Each view is required and cast to its declared widget type. The container must be a
 * RelativeLayout, so switching it to another layout type in the XML makes binding throw. unbind
 * works once and throws on a second call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopInfoMenuHolder_ViewBinding implements Unbinder {
  private ShopInfoMenuHolder target;

  public ShopInfoMenuHolder_ViewBinding(ShopInfoMenuHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_info_menu_name, "field 'name'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_shop_info_menu_lin, "field 'lin'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_shop_info_menu_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShopInfoMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lin = null;
    target.image = null;
  }
}
