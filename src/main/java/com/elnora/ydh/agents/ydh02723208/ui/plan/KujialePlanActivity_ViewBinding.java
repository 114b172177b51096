/*
 * Connects KujialePlanActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It also attaches a debouncing click listener
 * that forwards clicks on four views to handle. Those four views are kept here as well, so unbind
 * can detach their listeners after it nulls the activity's fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;
import com.youth.banner.Banner;

public class KujialePlanActivity_ViewBinding implements Unbinder {
  private KujialePlanActivity target;

  private View view7f0900a6;

  private View view7f0900a4;

  private View view7f0906d9;

  private View view7f0907bb;

  public KujialePlanActivity_ViewBinding(KujialePlanActivity target) {
    // With no root given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KujialePlanActivity_ViewBinding(final KujialePlanActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is not found in the layout.
    target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.mIvPicture, "field 'mIvPicture'", Banner.class);
    view = Utils.findRequiredView(source, R.id.btn_material_report, "field 'mTvMaterialReport' and method 'handle'");
    target.mTvMaterialReport = Utils.castView(view, R.id.btn_material_report, "field 'mTvMaterialReport'", TextView.class);
    view7f0900a6 = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // processed, then forwards to handle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drawings, "field 'mTvDrawings' and method 'handle'");
    target.mTvDrawings = Utils.castView(view, R.id.btn_drawings, "field 'mTvDrawings'", TextView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plane_display, "field 'mTvPlaneDisplay' and method 'handle'");
    target.mTvPlaneDisplay = Utils.castView(view, R.id.plane_display, "field 'mTvPlaneDisplay'", TextView.class);
    view7f0906d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
    // submit has no field in the activity; its view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KujialePlanActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPicture = null;
    target.mTvMaterialReport = null;
    target.mTvDrawings = null;
    target.mTvPlaneDisplay = null;
    target.mWebView = null;

    // Removing the listeners stops the views from holding the activity through the forwarding
    // callbacks.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0906d9.setOnClickListener(null);
    view7f0906d9 = null;
    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
  }
}
