/*
 * Binds seven of KillGoodsItemDefaultActivity's views by id into its fields and routes
 * kill_goodsitem_submit clicks to onClick; unbind nulls those fields and detaches the listener.
 * Unlike the title-activity bindings, it implements Unbinder directly, so there is no base binding
 * to call. Every view field that the activity's title, countdown, price and image code reads is
 * set here.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class KillGoodsItemDefaultActivity_ViewBinding implements Unbinder {
  private KillGoodsItemDefaultActivity target;

  private View view7f0903b6;

  @UiThread
  public KillGoodsItemDefaultActivity_ViewBinding(KillGoodsItemDefaultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KillGoodsItemDefaultActivity_ViewBinding(final KillGoodsItemDefaultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message.
    target.price = Utils.findRequiredViewAsType(source, R.id.kill_goodsitem_price, "field 'price'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.kill_goodsitem_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.kill_goodsitem_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.kill_goodsitem_second, "field 'second'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.kill_goodsitem_image, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kill_goodsitem_submit, "method 'onClick'");
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KillGoodsItemDefaultActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is already
    // null; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.icon = null;
    target.title = null;
    target.left = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
  }
}
