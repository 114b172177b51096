/*
 * Binds ShopActionFragment's mRecyclerView to the RecyclerView with id
 * holder_shop_info_action_listView in the given view tree, failing at once if it is missing or of
 * another type. unbind clears the field and may run only once; a second call throws
 * IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopActionFragment_ViewBinding implements Unbinder {
  private ShopActionFragment target;

  @UiThread
  public ShopActionFragment_ViewBinding(ShopActionFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.holder_shop_info_action_listView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
