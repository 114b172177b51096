/*
 * Binds MenuHolder's three public fields to their item_menu views by id and clears them in unbind,
 * which throws if called twice. No click listener is installed, so any tap handling on lin comes
 * from code outside this class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class MenuHolder_ViewBinding implements Unbinder {
  private MenuHolder target;

  public MenuHolder_ViewBinding(MenuHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.item_menu_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_menu_name, "field 'name'", TextView.class);
    // lin is typed as View, so no cast is needed and any view with this id is accepted.
    target.lin = Utils.findRequiredView(source, R.id.item_menu_lin, "field 'lin'");
  }

  @Override
  public void unbind() {
    MenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.lin = null;
  }
}
