/*
 * Binds the six views of AdditionsInfoDetailActivity to its fields by id, with no click handlers,
 * and clears them again in unbind. Each lookup fails during construction if its view is missing or
 * has an unexpected type, so the layout set by the activity must contain all six ids.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obtalio.tbcommon.weight.X5WebView;

public class AdditionsInfoDetailActivity_ViewBinding implements Unbinder {
  private AdditionsInfoDetailActivity target;

  public AdditionsInfoDetailActivity_ViewBinding(AdditionsInfoDetailActivity activity) {
    // Uses the window's decor view as the source, so the lookups cover the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public AdditionsInfoDetailActivity_ViewBinding(AdditionsInfoDetailActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
    target.mGsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'mGsyVideoPlayer'", StandardGSYVideoPlayer.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    // mVideoLayout is bound as a plain View because the activity only changes its visibility.
    target.mVideoLayout = Utils.findRequiredView(source, R.id.mVideoLayout, "field 'mVideoLayout'");
  }

  @Override
  public void unbind() {
    AdditionsInfoDetailActivity target = this.target;
    // A second unbind throws because target has already been set to null.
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
