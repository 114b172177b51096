/*
 * Binds ShopListMenuHolder's menuListView to the RecyclerView with id holder_shop_list_menu and
 * nulls it on unbind. Unbind can run once; a second call throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopListMenuHolder_ViewBinding implements Unbinder {
  private ShopListMenuHolder target;

  public ShopListMenuHolder_ViewBinding(ShopListMenuHolder target, View source) {
    this.target = target;

    target.menuListView = Utils.findRequiredViewAsType(source, R.id.holder_shop_list_menu, "field 'menuListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopListMenuHolder target = this.target;
    // Nulling target before clearing the field is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuListView = null;
  }
}
