/*
 * Connects an OrderNewDetailsActivity to its layout. The constructor looks up each required view
 * by resource id, casts it to the declared type and stores it in the activity's fields. It also
 * routes five clickable views to the activity's single onClick handler through debouncing
 * listeners, keeping those views here so their listeners can be removed later. unbind may run only
 * once, after construction; it clears every field the constructor set, detaches the listeners and
 * drops the target.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class OrderNewDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, which unbind checks.
   */
  private OrderNewDetailsActivity target;

  /**
   * Left button view, kept only so unbind can remove its click listener.
   */
  private View view7f0906a4;

  /**
   * Right button view, kept for listener removal in unbind.
   */
  private View view7f0906a5;

  /**
   * Invite button view, kept for listener removal in unbind.
   */
  private View view7f0906a3;

  /**
   * Logistics-number copy view, which has no field in the activity, so this holder is its only
   * reference here.
   */
  private View view7f090695;

  /**
   * Order-number copy view, also without an activity field, kept for listener removal.
   */
  private View view7f090697;

  public OrderNewDetailsActivity_ViewBinding(OrderNewDetailsActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderNewDetailsActivity_ViewBinding(final OrderNewDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.orderStatusText = Utils.findRequiredViewAsType(source, R.id.order_new_details_status, "field 'orderStatusText'", TextView.class);
    target.orderStatusHint = Utils.findRequiredViewAsType(source, R.id.order_new_details_hint, "field 'orderStatusHint'", TextView.class);
    target.orderStatusBack = Utils.findRequiredViewAsType(source, R.id.order_new_details_status_back, "field 'orderStatusBack'", ImageView.class);
    target.receiptInfo = Utils.findRequiredViewAsType(source, R.id.order_new_details_receipt_info, "field 'receiptInfo'", TextView.class);
    target.receiptAddress = Utils.findRequiredViewAsType(source, R.id.order_new_details_receipt_address, "field 'receiptAddress'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_new_details_orderNum, "field 'orderNum'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_new_details_order_time, "field 'orderTime'", TextView.class);
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_new_details_pay_type, "field 'orderPayType'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_new_details_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderRemarks = Utils.findRequiredViewAsType(source, R.id.order_new_details_pay_remarks, "field 'orderRemarks'", TextView.class);
    target.mLayoutPayMethod = Utils.findRequiredViewAsType(source, R.id.mLayoutPayMethod, "field 'mLayoutPayMethod'", LinearLayout.class);
    target.mLayoutPayTime = Utils.findRequiredViewAsType(source, R.id.mLayoutPayTime, "field 'mLayoutPayTime'", LinearLayout.class);
    target.mLayoutOrderRemark = Utils.findRequiredViewAsType(source, R.id.mLayoutOrderRemark, "field 'mLayoutOrderRemark'", LinearLayout.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.order_new_details_company, "field 'company'", TextView.class);
    target.logisticsNum = Utils.findRequiredViewAsType(source, R.id.order_new_details_logistics_num, "field 'logisticsNum'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.order_new_details_send_time, "field 'sendTime'", TextView.class);
    target.signTime = Utils.findRequiredViewAsType(source, R.id.order_new_details_sign_time, "field 'signTime'", TextView.class);
    target.signTimeLin = Utils.findRequiredViewAsType(source, R.id.order_new_details_sign_time_lin, "field 'signTimeLin'", LinearLayout.class);
    target.logisticsLin = Utils.findRequiredViewAsType(source, R.id.order_new_details_logistics_lin, "field 'logisticsLin'", LinearLayout.class);
    // The lookup and the cast are split so that the same raw View can be stored as the listener
    // holder and cast for the activity field.
    view = Utils.findRequiredView(source, R.id.order_new_shop_left_but, "field 'leftBut' and method 'onClick'");
    target.leftBut = Utils.castView(view, R.id.order_new_shop_left_but, "field 'leftBut'", TextView.class);
    view7f0906a4 = view;
    // The debouncing listener ignores a click that follows another one too closely, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same target.onClick with the clicked view, so the
        // activity must tell them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_new_shop_right_but, "field 'rightBut' and method 'onClick'");
    target.rightBut = Utils.castView(view, R.id.order_new_shop_right_but, "field 'rightBut'", TextView.class);
    view7f0906a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_new_shop_invite, "field 'inviteBut' and method 'onClick'");
    target.inviteBut = Utils.castView(view, R.id.order_new_shop_invite, "field 'inviteBut'", TextView.class);
    view7f0906a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.goodsListView = Utils.findRequiredViewAsType(source, R.id.order_new_details_goodsListView, "field 'goodsListView'", RecyclerView.class);
    // Only a listener is bound here; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.order_new_details_logistics_num_copy, "method 'onClick'");
    view7f090695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_new_details_orderNum_copy, "method 'onClick'");
    view7f090697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before this.target is nulled so the activity's fields can still be
    // cleared below.
    OrderNewDetailsActivity target = this.target;
    // A second unbind call fails here instead of hitting the null listener holders.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping view references after unbind.
    target.orderStatusText = null;
    target.orderStatusHint = null;
    target.orderStatusBack = null;
    target.receiptInfo = null;
    target.receiptAddress = null;
    target.orderNum = null;
    target.orderTime = null;
    target.orderPayType = null;
    target.orderPayTime = null;
    target.orderRemarks = null;
    target.mLayoutPayMethod = null;
    target.mLayoutPayTime = null;
    target.mLayoutOrderRemark = null;
    target.company = null;
    target.logisticsNum = null;
    target.sendTime = null;
    target.signTime = null;
    target.signTimeLin = null;
    target.logisticsLin = null;
    target.leftBut = null;
    target.rightBut = null;
    target.inviteBut = null;
    target.goodsListView = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
    view7f0906a5.setOnClickListener(null);
    view7f0906a5 = null;
    view7f0906a3.setOnClickListener(null);
    view7f0906a3 = null;
    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f090697.setOnClickListener(null);
    view7f090697 = null;
  }
}
