/*
 * Connects OrderCreateActivity's view fields to the views with the matching layout ids under a
 * root view. It also routes clicks on the two address blocks and on the submit button to the
 * activity's onClick. The three clickable views are kept so that unbind can remove their
 * listeners; unbind then clears every field and the target reference.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class OrderCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OrderCreateActivity target;

  private View view7f090687;

  private View view7f090686;

  private View view7f09068d;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public OrderCreateActivity_ViewBinding(OrderCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCreateActivity_ViewBinding(final OrderCreateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error that names the field if the id is missing or has
    // the wrong type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.order_create_listView, "field 'listView'", RecyclerView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.order_create_money, "field 'totalMoney'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.order_create_address_address, "field 'address'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_create_address_user, "field 'userName'", TextView.class);
    target.submitNum = Utils.findRequiredViewAsType(source, R.id.order_create_commodity_num, "field 'submitNum'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.order_create_address_phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_create_address_not_lin, "field 'notAddressLin' and method 'onClick'");
    target.notAddressLin = Utils.castView(view, R.id.order_create_address_not_lin, "field 'notAddressLin'", LinearLayout.class);
    view7f090687 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, which limits
    // repeated taps reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_create_address_lin, "field 'addressLin' and method 'onClick'");
    target.addressLin = Utils.castView(view, R.id.order_create_address_lin, "field 'addressLin'", LinearLayout.class);
    view7f090686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_create_submit, "field 'submitBut' and method 'onClick'");
    target.submitBut = Utils.castView(view, R.id.order_create_submit, "field 'submitBut'", Button.class);
    view7f09068d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderCreateActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.totalMoney = null;
    target.address = null;
    target.userName = null;
    target.submitNum = null;
    target.phone = null;
    target.notAddressLin = null;
    target.addressLin = null;
    target.submitBut = null;
    target.title = null;
    target.left = null;

    // The listeners are removed so the views no longer call into the activity after unbinding.
    view7f090687.setOnClickListener(null);
    view7f090687 = null;
    view7f090686.setOnClickListener(null);
    view7f090686 = null;
    view7f09068d.setOnClickListener(null);
    view7f09068d = null;
  }
}
