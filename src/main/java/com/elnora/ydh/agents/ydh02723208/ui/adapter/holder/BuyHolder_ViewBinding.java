/*
 * Assigns the six row views of BuyHolder by id and view type when constructed. unbind drops them
 * all and marks the binder as used, so it can run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class BuyHolder_ViewBinding implements Unbinder {
  private BuyHolder target;

  public BuyHolder_ViewBinding(BuyHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row layout or refers to a view of another
    // type, naming the field in the error.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_buy_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_buy_price, "field 'price'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_buy_money, "field 'money'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_buy_image, "field 'image'", ImageView.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.item_buy_tag, "field 'tag'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_buy_lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyHolder target = this.target;
    // A null target means unbind already ran, so this throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the holder after the row is unbound.
    target.name = null;
    target.price = null;
    target.money = null;
    target.image = null;
    target.tag = null;
    target.lin = null;
  }
}
