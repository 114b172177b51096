/*
 * Binds the RecyclerView with id holder_shop_store to the holder's listView, then on unbind
 * releases both the field and the stored holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds R.id.holder_shop_store into the holder and clears it again on unbind.
 */
public class ShopStoreHolder_ViewBinding implements Unbinder {
  private ShopStoreHolder target;

  public ShopStoreHolder_ViewBinding(ShopStoreHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_shop_store, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopStoreHolder target = this.target;
    // Repeated unbind calls throw, because the holder reference is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
