/*
 * Binds the views and click handlers of LiveAudienceActivity. The constructor looks up each
 * required view by id and casts it into the activity's fields. It also wires the back and pause
 * buttons to back() and pause() through debouncing listeners. unbind reverses this by nulling the
 * fields and detaching both listeners, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveAudienceActivity_ViewBinding implements Unbinder {
  private LiveAudienceActivity target;

  private View mBackView;

  private View mPauseView;

  public LiveAudienceActivity_ViewBinding(LiveAudienceActivity target) {
    // Binds against the window's decor view, so the lookups cover the whole content layout set by
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public LiveAudienceActivity_ViewBinding(final LiveAudienceActivity target, View source) {
    this.target = target;

    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", ImageView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.mTXCloudVideoView, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mLoadingLayout = Utils.findRequiredView(source, R.id.mLoadingLayout, "field 'mLoadingLayout'");
    View view;
    // The back button is looked up once and serves both as the mIvBack field and as the click
    // source kept for unbind.
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'back'");
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    mBackView = view;
    // A debouncing listener drops repeated clicks that arrive in quick succession, so a double tap
    // does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvPause, "field 'mIvPause' and method 'pause'");
    target.mIvPause = Utils.castView(view, R.id.mIvPause, "field 'mIvPause'", ImageView.class);
    mPauseView = view;
    // The same debouncing applies here, so a double tap cannot pause and then immediately resume
    // the replay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pause();
      }
    });
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.mTvCurrent, "field 'mTvCurrent'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekBar, "field 'mSeekBar'", TCPointSeekBar.class);
    target.mTvDuration = Utils.findRequiredViewAsType(source, R.id.mTvDuration, "field 'mTvDuration'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.mLayoutBottom, "field 'mLayoutBottom'");
  }

  @Override
  public void unbind() {
    LiveAudienceActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mTXCloudVideoView = null;
    target.mLoadingLayout = null;
    target.mIvBack = null;
    target.mIvPause = null;
    target.mTvCurrent = null;
    target.mSeekBar = null;
    target.mTvDuration = null;
    target.mLayoutBottom = null;

    // Detaching the listeners stops their callbacks from reaching the activity after unbinding.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mPauseView.setOnClickListener(null);
    mPauseView = null;
  }
}
