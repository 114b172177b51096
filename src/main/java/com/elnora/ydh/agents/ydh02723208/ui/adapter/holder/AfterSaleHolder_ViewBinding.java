/*
 * Looks up the RecyclerView with id holder_after_sale_listView in the source view and assigns it
 * to the holder's listView. unbind clears both that field and the stored holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * Binds R.id.holder_after_sale_listView into the holder and clears it again on unbind.
 */
public class AfterSaleHolder_ViewBinding implements Unbinder {
  private AfterSaleHolder target;

  public AfterSaleHolder_ViewBinding(AfterSaleHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_after_sale_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AfterSaleHolder target = this.target;
    // A second unbind throws, because the first one has already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
