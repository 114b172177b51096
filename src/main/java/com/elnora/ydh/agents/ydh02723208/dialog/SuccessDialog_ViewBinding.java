/*
 * Wires SuccessDialog's submit button to its handle method through a debounced click listener and
 * removes that listener again in unbind. The button is the only bound view, so no dialog fields
 * are set or cleared.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SuccessDialog_ViewBinding implements Unbinder {
  private SuccessDialog target;

  private View mBtnSubmitView;

  @UiThread
  public SuccessDialog_ViewBinding(SuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessDialog_ViewBinding(final SuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'handle'");
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
