/*
 * Binds a ShareCommandDialog's title and content text views and wires its cancel and copy views to
 * the dialog's handle(View); unbind releases all of them. The one-argument constructor uses the
 * dialog window's decor view as the lookup root, so the dialog's content must already be set when
 * it runs.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShareCommandDialog_ViewBinding implements Unbinder {
  private ShareCommandDialog target;

  private View tvCancelView;

  private View tvCopyView;

  @UiThread
  public ShareCommandDialog_ViewBinding(ShareCommandDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCommandDialog_ViewBinding(final ShareCommandDialog target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    View view;
    // Both taps go to the same handle method, which receives the tapped view so it can tell cancel
    // from copy by its id. Each listener is debounced against rapid repeats.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'handle'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'handle'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCommandDialog target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
