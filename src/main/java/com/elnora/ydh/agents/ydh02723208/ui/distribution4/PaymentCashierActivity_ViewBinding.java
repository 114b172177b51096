/*
 * Wires PaymentCashierActivity to its layout. The constructor finds seven views by id and stores
 * them in the activity's fields. It also attaches a DebouncingOnClickListener to mTvToPay,
 * mUseCoupon and mIvBack, and each one forwards the tap to target.handle. The binding keeps these
 * three clickable views so unbind can detach their listeners after clearing the activity's fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PaymentCashierActivity_ViewBinding implements Unbinder {
  private PaymentCashierActivity target;

  /**
   * Held so unbind can remove the click listener. The activity has no field for mUseCoupon or
   * mIvBack, so the references below are the only ones kept for those two views.
   */
  private View mTvToPayView;

  private View mUseCouponView;

  private View mIvBackView;

  @UiThread
  public PaymentCashierActivity_ViewBinding(PaymentCashierActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentCashierActivity_ViewBinding(final PaymentCashierActivity target, View source) {
    this.target = target;

    View view;
    target.mPayTypeList = Utils.findRequiredViewAsType(source, R.id.mPayTypeList, "field 'mPayTypeList'", RecyclerView.class);
    target.mCouponList = Utils.findRequiredViewAsType(source, R.id.mCouponList, "field 'mCouponList'", RecyclerView.class);
    target.mUseCouponImg = Utils.findRequiredViewAsType(source, R.id.mUseCouponImg, "field 'mUseCouponImg'", ImageView.class);
    // A single lookup serves twice: as the mTvToPay field after a checked cast to TextView, and as
    // a click source.
    view = Utils.findRequiredView(source, R.id.mTvToPay, "field 'mTvToPay' and method 'handle'");
    target.mTvToPay = Utils.castView(view, R.id.mTvToPay, "field 'mTvToPay'", TextView.class);
    mTvToPayView = view;
    // Debouncing drops taps that come in quick succession before handle runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mUseCoupon, "method 'handle'");
    mUseCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'handle'");
    mIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCashierActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayTypeList = null;
    target.mCouponList = null;
    target.mUseCouponImg = null;
    target.mTvToPay = null;
    target.mTvPrice = null;
    target.mTvName = null;
    target.mTvLevel = null;

    // Listeners are removed so these views no longer call handle on an unbound activity.
    mTvToPayView.setOnClickListener(null);
    mTvToPayView = null;
    mUseCouponView.setOnClickListener(null);
    mUseCouponView = null;
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
  }
}
