/*
 * Assigns ShopSetLinHolder's view fields, including the tag grid, and sends clicks on the cart
 * icon and on the row container to its onClick; unbind clears the fields and removes both
 * listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopSetLinHolder_ViewBinding implements Unbinder {
  private ShopSetLinHolder target;

  /**
   * Both click sources are kept so that unbind can remove their listeners. The row container has
   * no field on the holder, so this is its only reference.
   */
  private View shopCarClick;
  private View linClick;

  public ShopSetLinHolder_ViewBinding(ShopSetLinHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_set_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_shop_set_price, "field 'price'", TextView.class);
    target.discontPrice = Utils.findRequiredViewAsType(source, R.id.item_shop_set_discountPrice, "field 'discontPrice'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_shop_set_image, "field 'image'", ImageView.class);
    View view;
    // The cart icon is found once and then used twice: it is cast to ImageView for the field and
    // it receives a click listener.
    view = Utils.findRequiredView(source, R.id.item_shop_set_shop_car, "field 'shopCar' and method 'onClick'");
    target.shopCar = Utils.castView(view, R.id.item_shop_set_shop_car, "field 'shopCar'", ImageView.class);
    shopCarClick = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been re-enabled on the main thread, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brand = Utils.findRequiredViewAsType(source, R.id.item_shop_set_brand, "field 'brand'", TextView.class);
    // The tag grid must exist in the layout, or this throws IllegalStateException naming
    // 'tagListView'.
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.item_shop_set_tagListView, "field 'tagListView'", RecyclerView.class);
    // The row container is bound only for its click; a missing id still throws here.
    view = Utils.findRequiredView(source, R.id.item_shop_set_lin, "method 'onClick'");
    linClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSetLinHolder target = this.target;
    // unbind works once; target is cleared before the fields, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.discontPrice = null;
    target.image = null;
    target.shopCar = null;
    target.brand = null;
    target.tagListView = null;

    // Detaching the listeners drops their references to the holder.
    shopCarClick.setOnClickListener(null);
    shopCarClick = null;
    linClick.setOnClickListener(null);
    linClick = null;
  }
}
