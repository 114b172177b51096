/*
 * Binds the activity's annotated view fields to views found by id, and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type makes binding fail
 * with an exception instead of leaving a field null. unbind may run once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class RefundProgressActivity_ViewBinding implements Unbinder {
  private RefundProgressActivity target;

  public RefundProgressActivity_ViewBinding(RefundProgressActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RefundProgressActivity_ViewBinding(RefundProgressActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.mIvGoodsPic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.mTvGoodsCount, "field 'mTvGoodsCount'", TextView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.mTvGoodsTitle, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.mTvGoodsDesc, "field 'mTvGoodsDesc'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.mTvRefundAmount, "field 'mTvRefundAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundProgressActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that the guard above trips on any repeat call.
    this.target = null;

    target.mRecyclerView = null;
    target.mIvGoodsPic = null;
    target.mTvGoodsCount = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsDesc = null;
    target.mTvRefundAmount = null;
  }
}
