/*
 * Looks up the views of one shop row in an order list inside a given source view, stores them in
 * the holder's fields and sends clicks from six of those views to the holder's mOnClick. The
 * constructor does every lookup and listener setup in one pass, and unbind undoes it by nulling
 * the holder fields and removing the six listeners. unbind may run only once, because it clears
 * target and a second call finds it null. The view7f… fields keep each clickable view so that
 * unbind can reach it, including the chat, phone and group-invite views, which have no holder
 * field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.h;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;

public class OrderNewShopHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is what marks the bindings as
   * already cleared.
   */
  private OrderNewShopHolder target;

  /**
   * Keeps the left button so unbind can detach its listener; the five fields below do the same for
   * the other clickable views.
   */
  private View view7f090325;

  private View view7f090329;

  private View view7f090326;

  private View view7f09031b;

  private View view7f09031d;

  private View view7f090320;

  /**
   * source must contain every listed id with the expected view type, or the lookup throws and
   * names the quoted field or method in its message; target is final so the anonymous listeners
   * can capture it.
   */
  public OrderNewShopHolder_ViewBinding(final OrderNewShopHolder target, View source) {
    this.target = target;

    View view;
    target.shopName = Utils.findRequiredViewAsType(source, R.id.item_new_shop_name, "field 'shopName'", TextView.class);
    target.goodsNumInfo = Utils.findRequiredViewAsType(source, R.id.item_new_shop_goods_num_info, "field 'goodsNumInfo'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.item_new_shop_order_price, "field 'goodsPrice'", PriceTextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_new_shop_commodity_listView, "field 'listView'", RecyclerView.class);
    target.detailsManage = Utils.findRequiredViewAsType(source, R.id.item_new_shop_details_info, "field 'detailsManage'", LinearLayout.class);
    target.minTotalText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_details_total_min, "field 'minTotalText'", TextView.class);
    target.freightText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_details_freight, "field 'freightText'", TextView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_details_discount, "field 'discountText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_status, "field 'statusText'", TextView.class);
    target.butManage = Utils.findRequiredViewAsType(source, R.id.item_new_shop_but_manage, "field 'butManage'", LinearLayout.class);
    // The view is found first and cast afterwards because the same view both fills a holder field
    // and gets a click listener, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.item_new_shop_left_but, "field 'leftBut' and method 'mOnClick'");
    target.leftBut = Utils.castView(view, R.id.item_new_shop_left_but, "field 'leftBut'", Button.class);
    view7f090325 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, then passes
    // the clicked view on; mOnClick receives clicks from all six views and must tell them apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_new_shop_right_but, "field 'rightBut' and method 'mOnClick'");
    target.rightBut = Utils.castView(view, R.id.item_new_shop_right_but, "field 'rightBut'", Button.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mOnClick(clicked);
      }
    });
    target.groupManage = Utils.findRequiredViewAsType(source, R.id.item_new_shop_group_manage, "field 'groupManage'", LinearLayout.class);
    target.groupHourText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_group_hour, "field 'groupHourText'", TextView.class);
    target.groupMinuteText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_group_minute, "field 'groupMinuteText'", TextView.class);
    target.groupSecondText = Utils.findRequiredViewAsType(source, R.id.item_new_shop_group_second, "field 'groupSecondText'", TextView.class);
    target.shopManage = Utils.findRequiredViewAsType(source, R.id.item_new_shop_goods_shop_manage, "field 'shopManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_new_shop_lin, "field 'lin' and method 'mOnClick'");
    target.lin = Utils.castView(view, R.id.item_new_shop_lin, "field 'lin'", LinearLayout.class);
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mOnClick(clicked);
      }
    });
    // The chat view has no holder field, so it is kept only in view7f09031b to let unbind remove
    // its listener; the phone and group-invite views below work the same way.
    view = Utils.findRequiredView(source, R.id.item_new_shop_goods_chat, "method 'mOnClick'");
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_new_shop_goods_phone, "method 'mOnClick'");
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_new_shop_group_invite, "method 'mOnClick'");
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderNewShopHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from holding on to views of a row that is no longer
    // bound.
    target.shopName = null;
    target.goodsNumInfo = null;
    target.goodsPrice = null;
    target.listView = null;
    target.detailsManage = null;
    target.minTotalText = null;
    target.freightText = null;
    target.discountText = null;
    target.statusText = null;
    target.butManage = null;
    target.leftBut = null;
    target.rightBut = null;
    target.groupManage = null;
    target.groupHourText = null;
    target.groupMinuteText = null;
    target.groupSecondText = null;
    target.shopManage = null;
    target.lin = null;

    // Each listener captures the holder, so removing it cuts the link from the view back to the
    // holder; none of these fields can be null here, since the constructor throws before finishing
    // if a view is missing.
    view7f090325.setOnClickListener(null);
    view7f090325 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f090326.setOnClickListener(null);
    view7f090326 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
  }
}
