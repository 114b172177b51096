/*
 * Looks up each view of a RenovationDetailActivity by id inside a source view and stores it in the
 * matching activity field, then nulls those fields again in unbind. The one-argument constructor
 * uses the activity window's decor view as the source, so it must run after the content view is
 * set. Every lookup is required, so a missing id fails at bind time rather than leaving a null
 * field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obtalio.tbcommon.weight.X5WebView;

public class RenovationDetailActivity_ViewBinding implements Unbinder {
  private RenovationDetailActivity target;

  public RenovationDetailActivity_ViewBinding(RenovationDetailActivity target) {
    // Delegates with the whole window hierarchy as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public RenovationDetailActivity_ViewBinding(RenovationDetailActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
    // The layout id differs from the field name, so renaming either side needs this line updated.
    target.mGsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mGsyVideoPlayer'", StandardGSYVideoPlayer.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    // Kept as a plain View with no type check, since only its visibility-style View methods are
    // needed.
    target.mVideoLayout = Utils.findRequiredView(source, R.id.mVideoLayout, "field 'mVideoLayout'");
  }

  @Override
  public void unbind() {
    RenovationDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDate = null;
    target.mWebView = null;
    target.mGsyVideoPlayer = null;
    target.mTvRemark = null;
    target.mVideoLayout = null;
  }
}
