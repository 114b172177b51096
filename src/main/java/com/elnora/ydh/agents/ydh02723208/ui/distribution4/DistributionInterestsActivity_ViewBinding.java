/*
 * Connects the interests screen to its layout: it looks up the refresh layout, web view, tip text
 * and share button, and routes share-button clicks to share(). unbind() reverses all of this.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;
import com.obtalio.tbcommon.weight.X5WebView;

public class DistributionInterestsActivity_ViewBinding implements Unbinder {
  private DistributionInterestsActivity target;

  private View mTvShareView;

  @UiThread
  public DistributionInterestsActivity_ViewBinding(DistributionInterestsActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionInterestsActivity_ViewBinding(final DistributionInterestsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change fails at bind time.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.mTvTip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvShare, "field 'mTvShare' and method 'share'");
    target.mTvShare = Utils.castView(view, R.id.mTvShare, "field 'mTvShare'", TextView.class);
    mTvShareView = view;
    // The debouncing listener drops repeated clicks that arrive before the first one is handled,
    // and then calls share().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionInterestsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mWebView = null;
    target.mTvTip = null;
    target.mTvShare = null;

    // Detaches the click listener so the retained button no longer calls into the activity.
    mTvShareView.setOnClickListener(null);
    mTvShareView = null;
  }
}
