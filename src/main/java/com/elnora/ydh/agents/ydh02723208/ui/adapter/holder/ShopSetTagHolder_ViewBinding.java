/*
 * Assigns ShopSetTagHolder's single name view by id and clears it on unbind. The lookup throws
 * IllegalStateException if the layout lacks that id or it is not a TextView.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopSetTagHolder_ViewBinding implements Unbinder {
  private ShopSetTagHolder target;

  public ShopSetTagHolder_ViewBinding(ShopSetTagHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_shop_set_tag_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopSetTagHolder target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
