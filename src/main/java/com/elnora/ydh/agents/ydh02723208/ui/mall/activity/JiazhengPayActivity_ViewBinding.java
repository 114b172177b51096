/*
 * Attaches a debounced click listener to pay_now that forwards to JiazhengPayActivity.handle. It
 * keeps the view so unbind can detach the listener before the base title binding clears its own
 * views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class JiazhengPayActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private JiazhengPayActivity target;

  private View view7f0906be;

  @UiThread
  public JiazhengPayActivity_ViewBinding(JiazhengPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiazhengPayActivity_ViewBinding(final JiazhengPayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if pay_now is not in the layout, and the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.pay_now, "method 'handle'");
    view7f0906be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here rather than touching views that are already set to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0906be.setOnClickListener(null);
    view7f0906be = null;

    super.unbind();
  }
}
