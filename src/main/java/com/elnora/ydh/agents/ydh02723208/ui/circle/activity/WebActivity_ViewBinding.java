/*
 * Finds WebActivity's web view and progress bar and assigns them to its fields. unbind clears both
 * and rejects a second call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  /**
   * Uses the decor view as the root, which needs the content layout to be set already.
   */
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  /**
   * Nulling mWebview here only drops the reference. Destroying the web view is done in the
   * activity's onDestroy.
   */
  @Override
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.pb = null;
  }
}
