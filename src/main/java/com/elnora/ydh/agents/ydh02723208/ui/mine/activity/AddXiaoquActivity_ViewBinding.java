/*
 * Looks up AddXiaoquActivity's five input fields into its fields and sends submit-button taps to
 * submit(View) through a debouncing listener, so a double tap does not send two saves. unbind
 * clears the fields and removes the listener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class AddXiaoquActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AddXiaoquActivity target;

  /**
   * Kept only so unbind can remove the button's listener.
   */
  private View view_mBtnSubmit;

  public AddXiaoquActivity_ViewBinding(AddXiaoquActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddXiaoquActivity_ViewBinding(final AddXiaoquActivity target, View source) {
    super(target, source);
    this.target = target;

    // A missing or mistyped id throws IllegalStateException here, at bind time.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.mEtName, "field 'mEtName'", EditText.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.mEtProvince, "field 'mEtProvince'", EditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.mEtCity, "field 'mEtCity'", EditText.class);
    target.mEtDistrict = Utils.findRequiredViewAsType(source, R.id.mEtDistrict, "field 'mEtDistrict'", EditText.class);
    target.mEtStreet = Utils.findRequiredViewAsType(source, R.id.mEtStreet, "field 'mEtStreet'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'submit'");
    view_mBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddXiaoquActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtProvince = null;
    target.mEtCity = null;
    target.mEtDistrict = null;
    target.mEtStreet = null;
    // Removing the listener drops the button's reference to the activity.
    view_mBtnSubmit.setOnClickListener(null);
    view_mBtnSubmit = null;
    super.unbind();
  }
}
