/*
 * Connects OpenAccountFragment to its layout by looking up seventeen views by id and storing them
 * in the fragment's fields. These are two id-card images, a personal layout and a business layout,
 * five personal inputs, seven business inputs and an agreement text. It also routes taps on four
 * views to fragment methods: the agreement text to toAgreement, the two id-card layouts to
 * chooseIdcard1 and chooseIdcard2, and the submit button to submit. The clickable views are kept
 * here so that unbind can detach their listeners and then null every field it set.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class OpenAccountFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private OpenAccountFragment target;

  /**
   * These four views are kept only so unbind can remove their listeners. Apart from the agreement
   * text, none of them is stored on the fragment.
   */
  private View mTvAgreementView;

  private View mIdCard1LayoutView;

  private View mIdCard2LayoutView;

  private View mTvSubmitView;

  public OpenAccountFragment_ViewBinding(final OpenAccountFragment target, View source) {
    this.target = target;

    View view;
    target.mIvIdcard1 = Utils.findRequiredViewAsType(source, R.id.mIvIdcard1, "field 'mIvIdcard1'", ImageView.class);
    target.mIvIdcard2 = Utils.findRequiredViewAsType(source, R.id.mIvIdcard2, "field 'mIvIdcard2'", ImageView.class);
    // The two layouts are bound as plain View without a cast, so the fragment can only treat them
    // as generic views.
    target.mLayoutPersonal = Utils.findRequiredView(source, R.id.mLayoutPersonal, "field 'mLayoutPersonal'");
    target.mLayoutBusiness = Utils.findRequiredView(source, R.id.mLayoutBusiness, "field 'mLayoutBusiness'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", EditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.mTvIdCard, "field 'mTvIdCard'", EditText.class);
    target.mTvBankNum = Utils.findRequiredViewAsType(source, R.id.mTvBankNum, "field 'mTvBankNum'", EditText.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.mTvBank, "field 'mTvBank'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", EditText.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.mTvBusinessName, "field 'mTvBusinessName'", EditText.class);
    target.mTvCreditCode = Utils.findRequiredViewAsType(source, R.id.mTvCreditCode, "field 'mTvCreditCode'", EditText.class);
    target.mTvBankAccount = Utils.findRequiredViewAsType(source, R.id.mTvBankAccount, "field 'mTvBankAccount'", EditText.class);
    target.mTvBusinessBank = Utils.findRequiredViewAsType(source, R.id.mTvBusinessBank, "field 'mTvBusinessBank'", EditText.class);
    target.mTvLegalName = Utils.findRequiredViewAsType(source, R.id.mTvLegalName, "field 'mTvLegalName'", EditText.class);
    target.mTvLegalPhone = Utils.findRequiredViewAsType(source, R.id.mTvLegalPhone, "field 'mTvLegalPhone'", EditText.class);
    target.mTvLegalIdCard = Utils.findRequiredViewAsType(source, R.id.mTvLegalIdCard, "field 'mTvLegalIdCard'", EditText.class);
    // mTvAgreement is both a field and a click source, so it is looked up once, cast to TextView,
    // and kept for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.mTvAgreement, "field 'mTvAgreement' and method 'toAgreement'");
    target.mTvAgreement = Utils.castView(view, R.id.mTvAgreement, "field 'mTvAgreement'", TextView.class);
    mTvAgreementView = view;
    // Debouncing listeners drop taps that come in quick succession, so the handlers are not run
    // twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
    // Each id-card layout is a click target only. Its handler takes no view argument, so the
    // fragment tells the two apart only by which method is called.
    view = Utils.findRequiredView(source, R.id.mIdCard1Layout, "method 'chooseIdcard1'");
    mIdCard1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIdcard1();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIdCard2Layout, "method 'chooseIdcard2'");
    mIdCard2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIdcard2();
      }
    });
    // The submit button is bound only for its click, so the fragment holds no reference to it.
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'submit'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen fields set in the constructor, so the fragment drops its view references
    // once the layout is released.
    target.mIvIdcard1 = null;
    target.mIvIdcard2 = null;
    target.mLayoutPersonal = null;
    target.mLayoutBusiness = null;
    target.mTvName = null;
    target.mTvIdCard = null;
    target.mTvBankNum = null;
    target.mTvBank = null;
    target.mTvPhone = null;
    target.mTvBusinessName = null;
    target.mTvCreditCode = null;
    target.mTvBankAccount = null;
    target.mTvBusinessBank = null;
    target.mTvLegalName = null;
    target.mTvLegalPhone = null;
    target.mTvLegalIdCard = null;
    target.mTvAgreement = null;

    // Removes the listeners from all four clickable views, then forgets them, so the views no
    // longer reach the fragment through their click handlers.
    mTvAgreementView.setOnClickListener(null);
    mTvAgreementView = null;
    mIdCard1LayoutView.setOnClickListener(null);
    mIdCard1LayoutView = null;
    mIdCard2LayoutView.setOnClickListener(null);
    mIdCard2LayoutView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
  }
}
