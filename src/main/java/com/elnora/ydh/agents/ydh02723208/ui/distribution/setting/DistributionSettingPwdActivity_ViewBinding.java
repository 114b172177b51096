/*
 * Butter Knife binding that fills the settings screen's five fields and sends clicks on the code
 * button and the submit button to the activity's handle method. unbind nulls those fields, removes
 * both click listeners and releases the activity, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionSettingPwdActivity_ViewBinding implements Unbinder {
  private DistributionSettingPwdActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View getVerificationOdeView;

  private View submitView;

  public DistributionSettingPwdActivity_ViewBinding(DistributionSettingPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionSettingPwdActivity_ViewBinding(DistributionSettingPwdActivity target,
      View source) {
    this.target = target;

    target.mAccount = Utils.findRequiredViewAsType(source, R.id.mAccount, "field 'mAccount'", TextView.class);
    View view;
    // One lookup serves both the field and the click wiring for the code button.
    view = Utils.findRequiredView(source, R.id.get_verification_ode, "field 'getVerificationOde' and method 'handle'");
    target.getVerificationOde = Utils.castView(view, R.id.get_verification_ode, "field 'getVerificationOde'", TextView.class);
    getVerificationOdeView = view;
    // The debouncing listener drops rapid repeat clicks before calling handle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mSmsCode = Utils.findRequiredViewAsType(source, R.id.mSmsCode, "field 'mSmsCode'", EditText.class);
    target.mPwd = Utils.findRequiredViewAsType(source, R.id.mPwd, "field 'mPwd'", EditText.class);
    target.mPwd2 = Utils.findRequiredViewAsType(source, R.id.mPwd2, "field 'mPwd2'", EditText.class);
    // The submit button has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionSettingPwdActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccount = null;
    target.getVerificationOde = null;
    target.mSmsCode = null;
    target.mPwd = null;
    target.mPwd2 = null;

    // Removing the listeners stops the views from calling handle on the released activity.
    getVerificationOdeView.setOnClickListener(null);
    getVerificationOdeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
