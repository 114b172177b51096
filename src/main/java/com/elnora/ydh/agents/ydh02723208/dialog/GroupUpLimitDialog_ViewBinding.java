/*
 * Routes clicks on a GroupUpLimitDialog's close and submit views to its handle method, passing the
 * clicked view, and removes those listeners in unbind. It fills no fields, so unbinding only
 * detaches the two click handlers.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class GroupUpLimitDialog_ViewBinding implements Unbinder {
  private GroupUpLimitDialog target;

  private View closeView;
  private View submitView;

  /**
   * Looks up views under the window's decor view, so the dialog's content must be set before this
   * runs.
   */
  public GroupUpLimitDialog_ViewBinding(GroupUpLimitDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupUpLimitDialog_ViewBinding(final GroupUpLimitDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming handle when the layout lacks a close view; the same
    // applies to submit below.
    view = Utils.findRequiredView(source, R.id.close, "method 'handle'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view itself, so handle has to tell the two buttons
        // apart.
        target.handle(p0);
      }
    });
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
    // The binding can be cleared only once, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
