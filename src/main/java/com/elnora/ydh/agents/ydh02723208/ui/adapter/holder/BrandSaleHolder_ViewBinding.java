/*
 * Binds the grid, title, time label and no-data container for BrandSaleHolder by id, and clears
 * all four on unbind. Each lookup requires the view to exist with the expected type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class BrandSaleHolder_ViewBinding implements Unbinder {
  private BrandSaleHolder target;

  public BrandSaleHolder_ViewBinding(BrandSaleHolder target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.item_home_buy_listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_home_buy_title, "field 'title'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.item_home_buy_time, "field 'timeText'", TextView.class);
    target.notDataLin = Utils.findRequiredViewAsType(source, R.id.no_data_lin, "field 'notDataLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrandSaleHolder target = this.target;
    // Guards against a second unbind, which would otherwise clear an already detached holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.title = null;
    target.timeText = null;
    target.notDataLin = null;
  }
}
