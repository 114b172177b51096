/*
 * Binds the RecyclerView with id holder_shop_action_listView to the holder's listView. ButterKnife
 * throws when that id is missing from the source view or has another type. unbind clears the field
 * again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds R.id.holder_shop_action_listView into the holder and clears it again on unbind.
 */
public class ShopActionHolder_ViewBinding implements Unbinder {
  private ShopActionHolder target;

  public ShopActionHolder_ViewBinding(ShopActionHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_shop_action_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopActionHolder target = this.target;
    // Calling unbind again after the bindings were cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
