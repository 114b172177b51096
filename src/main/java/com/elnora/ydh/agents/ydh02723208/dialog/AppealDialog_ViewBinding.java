/*
 * Connects AppealDialog's submit button to its handle method through a debounced click listener.
 * unbind undoes that link and may run only once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AppealDialog_ViewBinding implements Unbinder {
  private AppealDialog target;

  private View view7f090411;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set or the button lookup fails.
   */
  public AppealDialog_ViewBinding(AppealDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the handle method if the layout has no mBtnSubmit view.
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'handle'");
    view7f090411 = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread has handled
    // the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listener stops the button from holding the dialog through it.
    view7f090411.setOnClickListener(null);
    view7f090411 = null;
  }
}
