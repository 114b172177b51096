/*
 * Connects NewLoginActivity to its layout. The constructor finds each required view, stores it in
 * the activity's fields and routes clicks on the three buttons to handle through debouncing
 * listeners. unbind reverses all of this and may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View firstView;

  private View twoView;

  private View threeView;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", EditText.class);
    target.mTvVerificationCode = Utils.findRequiredViewAsType(source, R.id.mTvVerificationCode, "field 'mTvVerificationCode'", EditText.class);
    // findRequiredView throws if the id is absent from the layout, so a missing view fails at bind
    // time instead of later.
    view = Utils.findRequiredView(source, R.id.mBtnLogin, "field 'mBtnLogin' and method 'handle'");
    target.mBtnLogin = Utils.castView(view, R.id.mBtnLogin, "field 'mBtnLogin'", TextView.class);
    firstView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, so a rapid double tap on login does not call handle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGetCode, "field 'mTvGetCode' and method 'handle'");
    target.mTvGetCode = Utils.castView(view, R.id.mTvGetCode, "field 'mTvGetCode'", TextView.class);
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvRemark, "field 'mTvRemark' and method 'handle'");
    target.mTvRemark = Utils.castView(view, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // A second unbind fails with IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mTvVerificationCode = null;
    target.mBtnLogin = null;
    target.mTvGetCode = null;
    target.mTvRemark = null;

    firstView.setOnClickListener(null);
    firstView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
  }
}
