/*
 * Connects AccountSettingActivity to its layout. The constructor looks up the four display views
 * into the activity's fields and gives each of the eleven clickable rows a debouncing listener
 * that forwards to handle(View); unbind undoes both. The one-argument constructor searches from
 * the window's decor view, so the activity's content must already be set when it runs. The
 * clickable views are kept in fields only so that unbind can detach their listeners later.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class AccountSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind, which makes it the guard against a second unbind.
   */
  private AccountSettingActivity target;

  private View view_mLayoutPersonalInfo;
  private View view_mLayoutAccountRelation;
  private View view_mLayoutAddress;
  private View view_mLayoutArchives;
  private View view_mLayoutCoupon;
  private View view_mLayoutMsgSetting;
  private View view_mLayoutSuggestion;
  private View view_mLayoutAbout;
  private View view_mLayoutJoin;
  private View view_mLayoutVersion;
  private View view_mBtnLogout;

  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type. A layout change that drops one of these ids fails here at bind
    // time.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.mIvAvatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.mTvVersion, "field 'mTvVersion'", TextView.class);
    // One local is reused for each clickable view; the matching field keeps each one for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.mLayoutPersonalInfo, "method 'handle'");
    view_mLayoutPersonalInfo = view;
    // ButterKnife's DebouncingOnClickListener blocks all debounced listeners until the main
    // thread's next pass, so a fast double tap runs handle once instead of opening two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view itself is passed on, because handle chooses its case by view id.
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutAccountRelation, "method 'handle'");
    view_mLayoutAccountRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutAddress, "method 'handle'");
    view_mLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutArchives, "method 'handle'");
    view_mLayoutArchives = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutCoupon, "method 'handle'");
    view_mLayoutCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutMsgSetting, "method 'handle'");
    view_mLayoutMsgSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutSuggestion, "method 'handle'");
    view_mLayoutSuggestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutAbout, "method 'handle'");
    view_mLayoutAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutJoin, "method 'handle'");
    view_mLayoutJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutVersion, "method 'handle'");
    view_mLayoutVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnLogout, "method 'handle'");
    view_mBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any repeat call hits the guard above.
    this.target = null;

    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvPhone = null;
    target.mTvVersion = null;
    // Each anonymous listener captures the activity, so removing it stops a still-alive view from
    // holding the activity.
    view_mLayoutPersonalInfo.setOnClickListener(null);
    view_mLayoutPersonalInfo = null;
    view_mLayoutAccountRelation.setOnClickListener(null);
    view_mLayoutAccountRelation = null;
    view_mLayoutAddress.setOnClickListener(null);
    view_mLayoutAddress = null;
    view_mLayoutArchives.setOnClickListener(null);
    view_mLayoutArchives = null;
    view_mLayoutCoupon.setOnClickListener(null);
    view_mLayoutCoupon = null;
    view_mLayoutMsgSetting.setOnClickListener(null);
    view_mLayoutMsgSetting = null;
    view_mLayoutSuggestion.setOnClickListener(null);
    view_mLayoutSuggestion = null;
    view_mLayoutAbout.setOnClickListener(null);
    view_mLayoutAbout = null;
    view_mLayoutJoin.setOnClickListener(null);
    view_mLayoutJoin = null;
    view_mLayoutVersion.setOnClickListener(null);
    view_mLayoutVersion = null;
    view_mBtnLogout.setOnClickListener(null);
    view_mBtnLogout = null;
    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
