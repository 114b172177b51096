/*
 * Assigns the RecyclerView with id holder_on_commodity_listView to the holder's listView when the
 * binding is built. unbind nulls the field and drops the holder reference so it is not kept.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds R.id.holder_on_commodity_listView into the holder and clears it again on unbind.
 */
public class ShopOnCommodityHolder_ViewBinding implements Unbinder {
  private ShopOnCommodityHolder target;

  public ShopOnCommodityHolder_ViewBinding(ShopOnCommodityHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_on_commodity_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopOnCommodityHolder target = this.target;
    // A null target means unbind already ran once, and a second call is reported with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
