/*
 * Connects AccountRelationSettingActivity to its layout. After the base class binds its own views,
 * it looks up the eight TextViews into the activity's fields. Taps on the QQ, WeChat, AliPay and
 * mobile rows go to the activity's single handle method through debouncing listeners. unbind
 * clears the fields and listeners, then lets the base class release its own.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class AccountRelationSettingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private AccountRelationSettingActivity target;

  /**
   * The four clickable rows are kept only so unbind can detach their listeners; the rows are not
   * stored on the activity.
   */
  private View bingQqView;
  private View bingWechatView;
  private View bingAlipayView;
  private View layoutBindMobileView;

  public AccountRelationSettingActivity_ViewBinding(AccountRelationSettingActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountRelationSettingActivity_ViewBinding(final AccountRelationSettingActivity target,
      View source) {
    // The base binding runs before this class's lookups.
    super(target, source);

    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from the layout.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", TextView.class);
    target.mTvMobileBind = Utils.findRequiredViewAsType(source, R.id.mTvMobileBind, "field 'mTvMobileBind'", TextView.class);
    target.mTvQQValue = Utils.findRequiredViewAsType(source, R.id.mTvQQValue, "field 'mTvQQValue'", TextView.class);
    target.mTvQQBind = Utils.findRequiredViewAsType(source, R.id.mTvQQBind, "field 'mTvQQBind'", TextView.class);
    target.mTvWeChatValue = Utils.findRequiredViewAsType(source, R.id.mTvWeChatValue, "field 'mTvWeChatValue'", TextView.class);
    target.mTvWeChatBind = Utils.findRequiredViewAsType(source, R.id.mTvWeChatBind, "field 'mTvWeChatBind'", TextView.class);
    target.mTvAliPayValue = Utils.findRequiredViewAsType(source, R.id.mTvAliPayValue, "field 'mTvAliPayValue'", TextView.class);
    target.mTvAliPayBind = Utils.findRequiredViewAsType(source, R.id.mTvAliPayBind, "field 'mTvAliPayBind'", TextView.class);
    View view;
    // Rows are found without a cast because only their clicks are used; each listener passes the
    // tapped view, and handle switches on its id.
    view = Utils.findRequiredView(source, R.id.bing_qq, "method 'handle'");
    bingQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bing_wechat, "method 'handle'");
    bingWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bing_alipay, "method 'handle'");
    bingAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLayoutBindMobile, "method 'handle'");
    layoutBindMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRelationSettingActivity target = this.target;
    // Throws before reaching the base class, so a second unbind changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mTvMobileBind = null;
    target.mTvQQValue = null;
    target.mTvQQBind = null;
    target.mTvWeChatValue = null;
    target.mTvWeChatBind = null;
    target.mTvAliPayValue = null;
    target.mTvAliPayBind = null;

    bingQqView.setOnClickListener(null);
    bingQqView = null;
    bingWechatView.setOnClickListener(null);
    bingWechatView = null;
    bingAlipayView.setOnClickListener(null);
    bingAlipayView = null;
    layoutBindMobileView.setOnClickListener(null);
    layoutBindMobileView = null;

    // The base class is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
