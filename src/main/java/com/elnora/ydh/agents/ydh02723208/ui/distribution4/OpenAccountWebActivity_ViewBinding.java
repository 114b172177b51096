/*
 * Connects OpenAccountWebActivity to its layout. The constructor looks up the webview and pb ids
 * and stores them in the activity's fields, and unbind clears those fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class OpenAccountWebActivity_ViewBinding implements Unbinder {
  private OpenAccountWebActivity target;

  @UiThread
  public OpenAccountWebActivity_ViewBinding(OpenAccountWebActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAccountWebActivity_ViewBinding(OpenAccountWebActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAccountWebActivity target = this.target;
    // A second unbind fails fast, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.pb = null;
  }
}
