/*
 * Links PopupWindowWrapper's recycler field to the RecyclerView with id recycler in the inflated
 * view, and clears the field again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PopupWindowWrapper_ViewBinding implements Unbinder {
  private PopupWindowWrapper target;

  public PopupWindowWrapper_ViewBinding(PopupWindowWrapper target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PopupWindowWrapper target = this.target;
    // A second unbind throws because the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
