/*
 * Binds NewCollectionActivity's tab bar and view pager by id, and clears both fields on unbind. It
 * has no click listeners and extends no base binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class NewCollectionActivity_ViewBinding implements Unbinder {
  private NewCollectionActivity target;

  @UiThread
  public NewCollectionActivity_ViewBinding(NewCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCollectionActivity_ViewBinding(NewCollectionActivity target, View source) {
    this.target = target;

    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageNavigation'", PageNavigationView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPage'", BaseNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewCollectionActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageNavigation = null;
    target.viewPage = null;
  }
}
