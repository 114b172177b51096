/*
 * Connects OrderNewCommodityHolder's annotated fields and click handler to the views of one item
 * layout; ButterKnife.bind(this, itemView) in the holder's constructor builds it. The constructor
 * looks up each view by id, assigns the holder's fields, and gives the two buttons and the row
 * container debounced listeners that all call the holder's onClick. unbind undoes this once: it
 * clears the holder fields, detaches the three listeners and drops its own target reference.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.h;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class OrderNewCommodityHolder_ViewBinding implements Unbinder {
  private OrderNewCommodityHolder target;

  /**
   * The three clickable views are held only so unbind can later remove their listeners.
   */
  private View view2131297072;

  private View view2131297073;

  private View view2131297077;

  public OrderNewCommodityHolder_ViewBinding(final OrderNewCommodityHolder target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view has another type, so
    // a layout edit that drops an id fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_order_new_commodity_title, "field 'title'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_order_new_commodity_icon, "field 'icon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_order_new_commodity_price, "field 'price'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_order_new_commodity_number, "field 'number'", TextView.class);
    target.spen = Utils.findRequiredViewAsType(source, R.id.item_order_new_commodity_spen_text, "field 'spen'", TextView.class);
    target.dev = Utils.findRequiredView(source, R.id.item_order_new_commodity_dev, "field 'dev'");
    target.butManage = Utils.findRequiredViewAsType(source, R.id.item_order_new_commodity_but_manage, "field 'butManage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_order_new_commodity_left_but, "field 'leftBut' and method 'onClick'");
    target.leftBut = Utils.castView(view, R.id.item_order_new_commodity_left_but, "field 'leftBut'", Button.class);
    view2131297073 = view;
    // Debounced, so a rapid second tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order_new_commodity_right_but, "field 'rightBut' and method 'onClick'");
    target.rightBut = Utils.castView(view, R.id.item_order_new_commodity_right_but, "field 'rightBut'", Button.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container is looked up only for its click; no holder field receives it.
    view = Utils.findRequiredView(source, R.id.item_order_new_commodity_lin, "method 'onClick'");
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderNewCommodityHolder target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.icon = null;
    target.price = null;
    target.number = null;
    target.spen = null;
    target.dev = null;
    target.butManage = null;
    target.leftBut = null;
    target.rightBut = null;

    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
