/*
 * Butter Knife binding for SubmitInfoActivity. It assigns its seven bound view fields and routes
 * clicks on the remark, operating-center label, submit and tip views to toXieyi, chooseOperate,
 * submit and tip. The four clickable views are kept in fields so unbind can detach their listeners
 * as well as null the activity's fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SubmitInfoActivity_ViewBinding implements Unbinder {
  private SubmitInfoActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mTvRemarkView;

  private View mTvOperateNameView;

  private View mTvSubmitView;

  private View mTvTipView;

  /**
   * Uses the window's decor view as the root that every id is looked up in.
   */
  public SubmitInfoActivity_ViewBinding(SubmitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitInfoActivity_ViewBinding(final SubmitInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", EditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.mTvIdCard, "field 'mTvIdCard'", EditText.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.mTvBankNum, "field 'mTvBankNum'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.mTvBank, "field 'mTvBank'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", EditText.class);
    // The view is fetched untyped first because it is both a bound field and a click target, and
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.mTvRemark, "field 'mTvRemark' and method 'toXieyi'");
    target.mTvRemark = Utils.castView(view, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    mTvRemarkView = view;
    // A debouncing listener ignores further clicks until the main thread re-enables it, so a quick
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOperateName, "field 'mTvOperateName' and method 'chooseOperate'");
    target.mTvOperateName = Utils.castView(view, R.id.mTvOperateName, "field 'mTvOperateName'", TextView.class);
    mTvOperateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseOperate();
      }
    });
    // Submit and tip are click targets only, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'submit'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvTip, "method 'tip'");
    mTvTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tip();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitInfoActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvBankNum = null;
    target.mTvBank = null;
    target.mTvPhone = null;
    target.mTvRemark = null;
    target.mTvOperateName = null;

    // Clearing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    mTvRemarkView.setOnClickListener(null);
    mTvRemarkView = null;
    mTvOperateNameView.setOnClickListener(null);
    mTvOperateNameView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvTipView.setOnClickListener(null);
    mTvTipView = null;
  }
}
