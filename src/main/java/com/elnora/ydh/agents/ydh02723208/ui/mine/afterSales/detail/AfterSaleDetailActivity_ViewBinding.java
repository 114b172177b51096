/*
 * Wires an after-sale detail screen to its layout. The constructor looks up each required view
 * inside the given root, casts it and stores it in the activity's fields. It also attaches
 * debounced click listeners that send three views to the activity's single onClick. unbind
 * reverses this by nulling the fields and detaching the listeners, and it may run only once per
 * binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail;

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

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and relies on that to reject a second call.
   */
  private AfterSaleDetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to; the other
   * two view fields serve the same purpose.
   */
  private View updateApplyView;

  private View deleteApplyView;

  private View copyOrderNoView;

  public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity target) {
    // Binds against the window's decor view, so lookups search the whole activity hierarchy; the
    // activity's content must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleDetailActivity_ViewBinding(final AfterSaleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent from the
    // hierarchy or the view is not of the requested class, so a layout change that drops or
    // retypes a view fails here instead of leaving a null field.
    target.mLayoutController = Utils.findRequiredViewAsType(source, R.id.mLayoutController, "field 'mLayoutController'", LinearLayout.class);
    target.mLayoutStatusPicture = Utils.findRequiredViewAsType(source, R.id.mLayoutStatusPicture, "field 'mLayoutStatusPicture'", LinearLayout.class);
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.mTvOrderStatus, "field 'mTvOrderStatus'", TextView.class);
    target.mTvStatusDesc = Utils.findRequiredViewAsType(source, R.id.mTvStatusDesc, "field 'mTvStatusDesc'", TextView.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.mLayoutAddress, "field 'mLayoutAddress'", LinearLayout.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.mTvConsignee, "field 'mTvConsignee'", TextView.class);
    target.mTvReceivingAddress = Utils.findRequiredViewAsType(source, R.id.mTvReceivingAddress, "field 'mTvReceivingAddress'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.mTvOrderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.mTvRefundAmount, "field 'mTvRefundAmount'", TextView.class);
    target.mTvReasonRefund = Utils.findRequiredViewAsType(source, R.id.mTvReasonRefund, "field 'mTvReasonRefund'", TextView.class);
    target.mTvContacts = Utils.findRequiredViewAsType(source, R.id.mTvContacts, "field 'mTvContacts'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.mTvMobile, "field 'mTvMobile'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.mTvCommentContent, "field 'mTvCommentContent'", TextView.class);
    target.mRecyclerViewCommentPic = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewCommentPic, "field 'mRecyclerViewCommentPic'", RecyclerView.class);
    target.mBtnRefundPro = Utils.findRequiredViewAsType(source, R.id.mBtnRefundPro, "field 'mBtnRefundPro'", Button.class);
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.mIvGoodsPic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.mTvGoodsTitle, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.mLayoutGoodsInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutGoodsInfo, "field 'mLayoutGoodsInfo'", LinearLayout.class);
    target.mLayoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.mLayoutOrderInfo, "field 'mLayoutOrderInfo'", LinearLayout.class);
    target.mLayoutReturnData = Utils.findRequiredViewAsType(source, R.id.mLayoutReturnData, "field 'mLayoutReturnData'", LinearLayout.class);
    target.mTvGoodsCount = Utils.findRequiredViewAsType(source, R.id.mTvGoodsCount, "field 'mTvGoodsCount'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.mTvGoodsPrice, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.mTvPaymentAmount, "field 'mTvPaymentAmount'", TextView.class);
    // Fetched without a cast, so the field keeps the plain View type and any widget may sit under
    // this id.
    target.mViewBottomHolder = Utils.findRequiredView(source, R.id.mViewBottomHolder, "field 'mViewBottomHolder'");
    // The description names onClick so a missing view reports which handler lost its source; the
    // view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.mTvUpdateApply, "method 'onClick'");
    updateApplyView = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable runs on the
    // main thread, so a quick double tap calls onClick once; all three views share onClick, which
    // receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDeleteApply, "method 'onClick'");
    deleteApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvCopyOrderNo, "method 'onClick'");
    copyOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleDetailActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this instance stops referencing the activity and marks itself spent.
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any later access to them from
    // the activity sees null.
    target.mLayoutController = null;
    target.mLayoutStatusPicture = null;
    target.mTvOrderStatus = null;
    target.mTvStatusDesc = null;
    target.mLayoutAddress = null;
    target.mTvConsignee = null;
    target.mTvReceivingAddress = null;
    target.mTvOrderNo = null;
    target.mTvRefundAmount = null;
    target.mTvReasonRefund = null;
    target.mTvContacts = null;
    target.mTvMobile = null;
    target.mTvCommentContent = null;
    target.mRecyclerViewCommentPic = null;
    target.mBtnRefundPro = null;
    target.mIvGoodsPic = null;
    target.mTvGoodsTitle = null;
    target.mTvDesc = null;
    target.mLayoutGoodsInfo = null;
    target.mLayoutOrderInfo = null;
    target.mLayoutReturnData = null;
    target.mTvGoodsCount = null;
    target.mTvGoodsPrice = null;
    target.mTvTotalPrice = null;
    target.mTvPaymentAmount = null;
    target.mViewBottomHolder = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captures target, before the saved view reference is dropped.
    updateApplyView.setOnClickListener(null);
    updateApplyView = null;
    deleteApplyView.setOnClickListener(null);
    deleteApplyView = null;
    copyOrderNoView.setOnClickListener(null);
    copyOrderNoView = null;
  }
}
