/*
 * Routes clicks on mTvSearch and back to MallHomeActivity.handle through two debounced listeners
 * and removes both on unbind. It implements Unbinder directly, so it does all its own cleanup with
 * no base call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class MallHomeActivity_ViewBinding implements Unbinder {
  private MallHomeActivity target;

  private View view7f0905ab;

  private View view7f09007b;

  @UiThread
  public MallHomeActivity_ViewBinding(MallHomeActivity target) {
    // Looks up both ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallHomeActivity_ViewBinding(final MallHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mTvSearch, "method 'handle'");
    view7f0905ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    // The local variable is reused, but each view is kept in its own field so unbind can reach
    // both.
    view = Utils.findRequiredView(source, R.id.back, "method 'handle'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of touching the views that are already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0905ab.setOnClickListener(null);
    view7f0905ab = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
