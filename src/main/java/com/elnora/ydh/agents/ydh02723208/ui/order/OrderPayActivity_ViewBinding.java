/*
 * Binds OrderPayActivity's views: the constructor looks up six views plus the pay button by id and
 * stores them in the activity's fields. The pay button's clicks go through a debouncing listener
 * to the activity's onClick. unbind may run once; it clears those fields, removes the listener and
 * drops the target.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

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

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  /**
   * Pay button view, kept so unbind can remove its click listener.
   */
  private View view7f0906a7;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.payTypeGroup = Utils.findRequiredViewAsType(source, R.id.order_pay_type_group, "field 'payTypeGroup'", LinearLayout.class);
    target.payTypeListView = Utils.findRequiredViewAsType(source, R.id.order_pay_type_listView, "field 'payTypeListView'", RecyclerView.class);
    // The view at this id must be a PriceTextView; any other type makes the lookup throw.
    target.price = Utils.findRequiredViewAsType(source, R.id.order_pay_money, "field 'price'", PriceTextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.order_pay_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.order_pay_second, "field 'second'", TextView.class);
    target.discount = Utils.findRequiredViewAsType(source, R.id.order_pay_discount, "field 'discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_pay_but, "field 'mBtnPay' and method 'onClick'");
    target.mBtnPay = Utils.castView(view, R.id.order_pay_but, "field 'mBtnPay'", Button.class);
    view7f0906a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second call fails here because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payTypeGroup = null;
    target.payTypeListView = null;
    target.price = null;
    target.minute = null;
    target.second = null;
    target.discount = null;
    target.mBtnPay = null;

    // The listener captures the activity, so removing it stops the button from keeping the
    // activity reachable.
    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
  }
}
