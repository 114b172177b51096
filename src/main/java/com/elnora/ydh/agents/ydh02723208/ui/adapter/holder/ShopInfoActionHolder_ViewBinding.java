/*
 * Binds a ShopInfoActionHolder's grid RecyclerView and title TextView from its item view, and
 * clears both on unbind. Both views are required, so a layout missing either id makes the
 * constructor throw. unbind works once; a second call throws because target is already null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopInfoActionHolder_ViewBinding implements Unbinder {
  private ShopInfoActionHolder target;

  public ShopInfoActionHolder_ViewBinding(ShopInfoActionHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_action_listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.holder_shop_action_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopInfoActionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.title = null;
  }
}
