/*
 * Finds the collection screen's tab bar and view pager and assigns them to its fields, and clears
 * them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be in place when this constructor runs.
   */
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageNavigation'", PageNavigationView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPage'", BaseNoScrollViewPager.class);
  }

  /**
   * Throws if it is called twice. Afterwards pageNavigation and viewPage are null, so the tab and
   * pager setup must not run again.
   */
  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageNavigation = null;
    target.viewPage = null;
  }
}
