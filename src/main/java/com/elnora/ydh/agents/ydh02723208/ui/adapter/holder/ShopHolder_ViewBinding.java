/*
 * Wires a ShopHolder's views to its fields and click handler, and undoes that wiring. The
 * constructor finds three clickable views in the item layout. The source and logistics views
 * become the holder's name and logistics text fields, and the commodity group becomes its
 * RecyclerView. Clicks on all three go to the holder's single onClick method. The clickable views
 * are kept here so that unbind can detach their listeners, and unbind may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ShopHolder target;

  private View itemShopSourceView;

  private View itemShopLogisticsView;

  private View itemShopLinView;

  public ShopHolder_ViewBinding(final ShopHolder target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the layout lacks this id. A layout edit
    // that drops it breaks construction instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.item_shop_source, "field 'name' and method 'onClick'");
    target.name = Utils.castView(view, R.id.item_shop_source, "field 'name'", TextView.class);
    itemShopSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_shop_logistics, "field 'logistics' and method 'onClick'");
    target.logistics = Utils.castView(view, R.id.item_shop_logistics, "field 'logistics'", TextView.class);
    itemShopLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_shop_commodity_group, "field 'listView'", RecyclerView.class);
    // This view is bound only for clicks and has no holder field. The holder's onClick receives it
    // as its argument, like the other two.
    view = Utils.findRequiredView(source, R.id.item_shop_lin, "method 'onClick'");
    itemShopLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.logistics = null;
    target.listView = null;

    itemShopSourceView.setOnClickListener(null);
    itemShopSourceView = null;
    itemShopLogisticsView.setOnClickListener(null);
    itemShopLogisticsView = null;
    itemShopLinView.setOnClickListener(null);
    itemShopLinView = null;
  }
}
