/*
 * Wires the detail screen's yuyue_now button to the activity's handle method and removes that
 * wiring on unbind, on top of the bindings made by the base title binding class. Build it on the
 * UI thread once the content view exists, and call unbind only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class JiazhengDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private JiazhengDetailActivity target;

  private View view7f090901;

  @UiThread
  public JiazhengDetailActivity_ViewBinding(JiazhengDetailActivity target) {
    // Uses the window's decor view as the root, so every id looked up must be in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiazhengDetailActivity_ViewBinding(final JiazhengDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.yuyue_now, "method 'handle'");
    view7f090901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f090901.setOnClickListener(null);
    view7f090901 = null;

    super.unbind();
  }
}
