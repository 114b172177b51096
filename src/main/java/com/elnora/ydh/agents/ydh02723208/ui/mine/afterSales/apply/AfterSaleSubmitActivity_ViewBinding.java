/*
 * Connects the after-sale screen's fields to the views in its layout and routes taps on the refund
 * tab, exchange tab, reason row and submit button to its onClick. The constructor looks up each
 * view by id and assigns it, and unbind reverses that by nulling the fields and removing the four
 * listeners it kept references to. It is built once after the layout is set and unbound once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AfterSaleSubmitActivity_ViewBinding implements Unbinder {
  private AfterSaleSubmitActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View view7f09049f;

  private View view7f09047f;

  private View view7f09049e;

  private View view7f090411;

  public AfterSaleSubmitActivity_ViewBinding(AfterSaleSubmitActivity target) {
    // With no explicit root, views are looked up under the activity's window decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleSubmitActivity_ViewBinding(final AfterSaleSubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent or the view has the wrong type,
    // instead of leaving a null field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.after_sale_submit_file_listView, "field 'listView'", RecyclerView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.item_after_apply_image, "field 'mIvGoods'", ImageView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.item_after_apply_number, "field 'mTvOrderId'", TextView.class);
    target.mTvRefund = Utils.findRequiredViewAsType(source, R.id.mTvRefund, "field 'mTvRefund'", TextView.class);
    target.mViewRefund = Utils.findRequiredView(source, R.id.mViewRefund, "field 'mViewRefund'");
    target.mTvExchange = Utils.findRequiredViewAsType(source, R.id.mTvExchange, "field 'mTvExchange'", TextView.class);
    target.mViewExchange = Utils.findRequiredView(source, R.id.mViewExchange, "field 'mViewExchange'");
    target.mTvReasonHint = Utils.findRequiredViewAsType(source, R.id.mTvReasonHint, "field 'mTvReasonHint'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.mTvReason, "field 'mTvReason'", TextView.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.mTvMode, "field 'mTvMode'", TextView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_after_apply_source, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.item_after_apply_spec, "field 'mTvGoodsSpec'", TextView.class);
    target.mEtReasonContent = Utils.findRequiredViewAsType(source, R.id.mEtReasonContent, "field 'mEtReasonContent'", EditText.class);
    target.mTvReasonContentWork = Utils.findRequiredViewAsType(source, R.id.mTvReasonContentWork, "field 'mTvReasonContentWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mLayoutRefund, "method 'onClick'");
    view7f09049f = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four views share one onClick, which tells them apart by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutExchange, "method 'onClick'");
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutReason, "method 'onClick'");
    view7f09049e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'onClick'");
    view7f090411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleSubmitActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity would hit null.
    target.listView = null;
    target.mIvGoods = null;
    target.mTvOrderId = null;
    target.mTvRefund = null;
    target.mViewRefund = null;
    target.mTvExchange = null;
    target.mViewExchange = null;
    target.mTvReasonHint = null;
    target.mTvReason = null;
    target.mTvMode = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsSpec = null;
    target.mEtReasonContent = null;
    target.mTvReasonContentWork = null;

    // Listeners are removed so the views stop calling back into the activity.
    view7f09049f.setOnClickListener(null);
    view7f09049f = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f09049e.setOnClickListener(null);
    view7f09049e = null;
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
  }
}
