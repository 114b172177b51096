/*
 * Looks up the required RecyclerView with id model_filter in the source view and stores it in the
 * target's filter field. unbind() clears that field and drops the target, and a second unbind()
 * throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopSetFilterModel_ViewBinding implements Unbinder {
  private ShopSetFilterModel target;

  public ShopSetFilterModel_ViewBinding(ShopSetFilterModel target, View source) {
    this.target = target;

    target.filter = Utils.findRequiredViewAsType(source, R.id.model_filter, "field 'filter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSetFilterModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filter = null;
  }
}
