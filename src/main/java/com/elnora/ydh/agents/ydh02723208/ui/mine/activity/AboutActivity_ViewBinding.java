/*
 * Connects AboutActivity to its layout. It looks up tv_content and tv_url, stores them in the
 * activity's fields, and routes taps on tv_url to handle through a debouncing listener; unbind
 * undoes all of it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View urlView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no root given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_url, "field 'mUrl' and method 'handle'");
    target.mUrl = Utils.castView(view, R.id.tv_url, "field 'mUrl'", TextView.class);
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mUrl = null;

    // urlView is kept only so its listener can be detached here.
    urlView.setOnClickListener(null);
    urlView = null;
  }
}
