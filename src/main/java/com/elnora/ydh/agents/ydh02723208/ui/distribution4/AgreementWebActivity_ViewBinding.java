/*
 * Connects the activity's web view and progress bar fields to the views with matching ids, and
 * sets those fields back to null on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class AgreementWebActivity_ViewBinding implements Unbinder {
  private AgreementWebActivity target;

  @UiThread
  public AgreementWebActivity_ViewBinding(AgreementWebActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementWebActivity_ViewBinding(AgreementWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", X5WebView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AgreementWebActivity target = this.target;
    // A second unbind finds no target left and fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
    target.pb = null;
  }
}
