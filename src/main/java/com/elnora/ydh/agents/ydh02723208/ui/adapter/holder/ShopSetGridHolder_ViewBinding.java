/*
 * Assigns ShopSetGridHolder's view fields and sends clicks on the cart icon and on the row
 * container to its onClick; unbind clears the fields and removes both listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopSetGridHolder_ViewBinding implements Unbinder {
  private ShopSetGridHolder target;

  /**
   * Both click sources are kept so that unbind can detach their listeners. The row container has
   * no field on the holder, so this is its only reference.
   */
  private View shopCarClick;
  private View linClick;

  public ShopSetGridHolder_ViewBinding(ShopSetGridHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_set_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_shop_set_price, "field 'price'", TextView.class);
    target.discontPrice = Utils.findRequiredViewAsType(source, R.id.item_shop_set_discountPrice, "field 'discontPrice'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_shop_set_image, "field 'image'", ImageView.class);
    View view;
    // The cart icon is both a field and a click source, so it is found once, cast to ImageView,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.item_shop_set_shop_car, "field 'shopCar' and method 'onClick'");
    target.shopCar = Utils.castView(view, R.id.item_shop_set_shop_car, "field 'shopCar'", ImageView.class);
    shopCarClick = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous one
    // has been re-enabled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brand = Utils.findRequiredViewAsType(source, R.id.item_shop_set_brand, "field 'brand'", TextView.class);
    // The row container is bound only for its click; its id must still exist, or findRequiredView
    // throws.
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
    ShopSetGridHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.discontPrice = null;
    target.image = null;
    target.shopCar = null;
    target.brand = null;

    // Removing the listeners drops the anonymous listeners, which hold the holder, from the views.
    shopCarClick.setOnClickListener(null);
    shopCarClick = null;
    linClick.setOnClickListener(null);
    linClick = null;
  }
}
