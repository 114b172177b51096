/*
 * Binds the five views of a coupon row to the fields of CopponCheckAdapter.Holder and clears them
 * again on unbind. The constructor looks each view up by id inside the row's root view, and unbind
 * drops the holder reference before nulling the fields, so one binding can be released only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CopponCheckAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, and that null marks the
   * binding as released.
   */
  private CopponCheckAdapter.Holder target;

  @UiThread
  public CopponCheckAdapter$Holder_ViewBinding(CopponCheckAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not the given
    // type, so a layout change fails here and not later at setText.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_check_coupon_name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_check_coupon_reduce_time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_check_coupon_money, "field 'money'", TextView.class);
    target.reduceMoney = Utils.findRequiredViewAsType(source, R.id.item_check_coupon_reduce_money, "field 'reduceMoney'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_check_coupon_lin, "field 'lin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopponCheckAdapter.Holder target = this.target;
    // A second call to unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.time = null;
    target.money = null;
    target.reduceMoney = null;
    target.lin = null;
  }
}
