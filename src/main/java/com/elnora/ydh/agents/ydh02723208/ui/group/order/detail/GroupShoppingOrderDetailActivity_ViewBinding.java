/*
 * Connects GroupShoppingOrderDetailActivity's annotated fields and click handler to the views of
 * its layout, and undoes that in unbind. The constructor looks up each required view by id and
 * stores it in the matching activity field. It also gives the two clickable views listeners that
 * forward to handle, and keeps those views here so unbind can remove their listeners. unbind works
 * once: it clears the target first, so a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.AddressView;
import com.elnora.ydh.agents.ydh02723208.weight.OrderInfoView;

public class GroupShoppingOrderDetailActivity_ViewBinding implements Unbinder {
  private GroupShoppingOrderDetailActivity target;

  private View view7f0900fc;

  private View view7f0900b1;

  public GroupShoppingOrderDetailActivity_ViewBinding(
      GroupShoppingOrderDetailActivity target) {
    // Without an explicit root, all ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupShoppingOrderDetailActivity_ViewBinding(
      final GroupShoppingOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field for that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'mRecommendList'", RecyclerView.class);
    target.recommendView = Utils.findRequiredView(source, R.id.recommend_view, "field 'recommendView'");
    target.mAddressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'mAddressView'", AddressView.class);
    target.mOrderInfoView = Utils.findRequiredViewAsType(source, R.id.order_info_view, "field 'mOrderInfoView'", OrderInfoView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_customer_service, "method 'handle'");
    view7f0900fc = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to handle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_phone, "method 'handle'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GroupShoppingOrderDetailActivity target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecommendList = null;
    target.recommendView = null;
    target.mAddressView = null;
    target.mOrderInfoView = null;
    target.tvTotalPrice = null;
    target.tvFreight = null;

    // Listeners are removed from the saved views so they no longer hold the activity through the
    // captured target.
    view7f0900fc.setOnClickListener(null);
    view7f0900fc = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
  }
}
