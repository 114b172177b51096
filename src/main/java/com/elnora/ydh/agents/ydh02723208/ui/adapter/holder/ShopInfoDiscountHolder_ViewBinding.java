/*
 * Binds the four views of a ShopInfoDiscountHolder (amount, condition, receive button and row
 * container) and nulls them on unbind. Each lookup both checks that the view is present and casts
 * it. A missing id, or a view of the wrong widget type, makes the constructor throw.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopInfoDiscountHolder_ViewBinding implements Unbinder {
  private ShopInfoDiscountHolder target;

  public ShopInfoDiscountHolder_ViewBinding(ShopInfoDiscountHolder target, View source) {
    this.target = target;

    target.money = Utils.findRequiredViewAsType(source, R.id.item_shop_info_money, "field 'money'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.item_shop_info_condition, "field 'condition'", TextView.class);
    target.receive = Utils.findRequiredViewAsType(source, R.id.item_shop_info_receive, "field 'receive'", Button.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_shop_info_lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the lines below can still null
    // the holder's views after this binding is marked cleared. A second unbind throws.
    ShopInfoDiscountHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.condition = null;
    target.receive = null;
    target.lin = null;
  }
}
