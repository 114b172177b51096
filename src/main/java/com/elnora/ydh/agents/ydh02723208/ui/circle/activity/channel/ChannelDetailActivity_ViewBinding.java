/*
 * Assigns ChannelDetailActivity's six bound views after the base class binds its title views, and
 * on unbind clears them before the base class clears its own.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binds ChannelDetailActivity's own views after the base title bindings.
 */
public class ChannelDetailActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ChannelDetailActivity target;

  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target) {
    // Binding against the window's decor view finds views anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelDetailActivity_ViewBinding(ChannelDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the layout or names a view of
    // another type.
    target.mIvChannel = Utils.findRequiredViewAsType(source, R.id.channel_img, "field 'mIvChannel'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.channel_count, "field 'mTvCount'", TextView.class);
    target.mTvDescribes = Utils.findRequiredViewAsType(source, R.id.channel_describes, "field 'mTvDescribes'", TextView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.channel_tab, "field 'mTab'", PageNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.channel_viewPager, "field 'mViewPager'", BaseNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ChannelDetailActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvChannel = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mTvDescribes = null;
    target.mTab = null;
    target.mViewPager = null;

    // The base unbind runs last, so the base class's fields are cleared after this class's own.
    super.unbind();
  }
}
