/*
 * Connects LiveNoticeActivity's annotated fields to views found under a root view and routes
 * clicks on the notification text and the share icon to notice() and share(). The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses the work by
 * clearing the fields and detaching the two click listeners, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class LiveNoticeActivity_ViewBinding implements Unbinder {
  private LiveNoticeActivity target;

  /**
   * The clicked views are kept here only so that unbind can remove their listeners.
   */
  private View view7f090573;

  private View view7f090466;

  @UiThread
  public LiveNoticeActivity_ViewBinding(LiveNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveNoticeActivity_ViewBinding(final LiveNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or has the
    // wrong type, so layout changes show up at bind time.
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.mIvCover, "field 'mIvCover'", ImageView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
    // The notification view serves as both a field and a click target, which is why it is looked
    // up once and then cast.
    view = Utils.findRequiredView(source, R.id.mTvNotification, "field 'mTvNotification' and method 'notice'");
    target.mTvNotification = Utils.castView(view, R.id.mTvNotification, "field 'mTvNotification'", TextView.class);
    view7f090573 = view;
    // Clicks go through ButterKnife's debouncing listener, which filters out repeated taps before
    // each call reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notice();
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvShare, "method 'share'");
    view7f090466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNoticeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCover = null;
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mTvDate = null;
    target.mTvName = null;
    target.mWebView = null;
    target.mTvNotification = null;

    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f090466.setOnClickListener(null);
    view7f090466 = null;
  }
}
