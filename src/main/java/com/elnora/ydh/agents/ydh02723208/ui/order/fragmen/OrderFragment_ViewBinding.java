/*
 * Looks up the fragment's list view and refresh layout in the given root view and assigns them to
 * the target's fields. unbind later sets them back to null and drops the target.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.fragmen;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. The quoted field name is used in that error message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_order_listView, "field 'listView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // Because target is set to null just below, a second call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.refresh = null;
  }
}
