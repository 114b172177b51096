/*
 * Wires the popup's mTvKnow button to handle through a debouncing click listener, so quick repeat
 * taps do not run handle twice. The popup has no bound fields, so this button is the only view
 * tracked.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeOfferPopup_ViewBinding implements Unbinder {
  private HomeOfferPopup target;

  private View mTvKnowView;

  @UiThread
  public HomeOfferPopup_ViewBinding(final HomeOfferPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvKnow, "method 'handle'");
    mTvKnowView = view;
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
    // Checks and clears the field directly, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the button from calling handle on a popup after unbinding.
    mTvKnowView.setOnClickListener(null);
    mTvKnowView = null;
  }
}
