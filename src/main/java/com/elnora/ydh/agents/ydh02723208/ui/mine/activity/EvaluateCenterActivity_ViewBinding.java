/*
 * Connects EvaluateCenterActivity's annotated fields and its back-icon click to real views. The
 * constructor looks each view up by id in a source view, which in the one-argument form is the
 * window's decor view, and unbind reverses every assignment. Each lookup is required, so a layout
 * that lacks one of the ids fails at bind time instead of leaving a null field.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class EvaluateCenterActivity_ViewBinding implements Unbinder {
  private EvaluateCenterActivity target;

  /**
   * Kept so that unbind can detach the click listener from the up_icon view.
   */
  private View view2131298511;

  public EvaluateCenterActivity_ViewBinding(EvaluateCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateCenterActivity_ViewBinding(final EvaluateCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAppbar = Utils.findRequiredView(source, R.id.app_bar, "field 'mAppbar'");
    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageNavigation'", PageNavigationView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPage'", BaseNoScrollViewPager.class);
    target.mHeadImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHeadImg'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.up_icon, "method 'handle'");
    view2131298511 = view;
    // The debouncing listener forwards clicks to handle, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateCenterActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAppbar = null;
    target.pageNavigation = null;
    target.viewPage = null;
    target.mHeadImg = null;
    target.mNickName = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity.
    view2131298511.setOnClickListener(null);
    view2131298511 = null;
  }
}
