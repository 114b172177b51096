/*
 * Finds the view with id holder_item_home_menu, casts it to MyRecycleView and stores it in the
 * holder's listView. unbind later sets the field and the holder reference back to null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import com.elnora.ydh.agents.ydh02723208.base.recycleview.MyRecycleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds R.id.holder_item_home_menu into the holder and clears it again on unbind.
 */
public class HomeMenuChildHolder_ViewBinding implements Unbinder {
  private HomeMenuChildHolder target;

  public HomeMenuChildHolder_ViewBinding(HomeMenuChildHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_item_home_menu, "field 'listView'", MyRecycleView.class);
  }

  @Override
  public void unbind() {
    HomeMenuChildHolder target = this.target;
    // The holder is cleared before its field, so any later unbind call throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
