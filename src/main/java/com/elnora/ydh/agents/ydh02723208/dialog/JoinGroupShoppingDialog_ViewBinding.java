/*
 * Fills JoinGroupShoppingDialog's title, list, count and time fields and routes close and submit
 * clicks, with the clicked view, to its handle method. unbind clears all four fields and both
 * listeners and may run only once; after it, the dialog's setters would throw
 * NullPointerException.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class JoinGroupShoppingDialog_ViewBinding implements Unbinder {
  private JoinGroupShoppingDialog target;

  private View closeView;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public JoinGroupShoppingDialog_ViewBinding(JoinGroupShoppingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinGroupShoppingDialog_ViewBinding(final JoinGroupShoppingDialog target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException naming the field if its id is missing or the
    // view is not of the expected type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    // Both click views are stored so unbind can detach them. They share handle, which switches on
    // the view id.
    view = Utils.findRequiredView(source, R.id.close, "method 'handle'");
    closeView = view;
    // Debouncing drops repeat taps that arrive before the previous click is handled, which helps
    // keep submit from reaching onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The local copy keeps the dialog reachable for clearing its fields after this.target is
    // nulled to mark the binding as used.
    JoinGroupShoppingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRecyclerView = null;
    target.mCount = null;
    target.mTime = null;

    // Detaching the listeners stops the views from holding the dialog through them.
    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
