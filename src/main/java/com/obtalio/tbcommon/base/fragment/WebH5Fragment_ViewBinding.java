/*
 * Binds WebH5Fragment's progress bar and web view fields to the views with matching ids in a given
 * root view, and clears them on unbind.
 */
package com.obtalio.tbcommon.base.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class WebH5Fragment_ViewBinding implements Unbinder {
  private WebH5Fragment target;

  public WebH5Fragment_ViewBinding(WebH5Fragment target, View source) {
    this.target = target;

    target.mWebPro = Utils.findRequiredViewAsType(source, R.id.mWebPro, "field 'mWebPro'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    WebH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check above.
    this.target = null;

    target.mWebPro = null;
    target.mWebView = null;
  }
}
