/*
 * Binds MyFansActivity's five view fields and routes clicks on the two tab containers to its
 * handle method. The constructor looks each view up by id in the given root and keeps the two tab
 * views so unbind can later remove their listeners. unbind clears the fields and may run only
 * once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View view7f0904db;

  private View view7f0904dc;

  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // The decor view is the search root, so the ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.mTvTab1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.mTvTab2, "field 'mTvTab2'", TextView.class);
    target.mTabLine1 = Utils.findRequiredView(source, R.id.mTabLine1, "field 'mTabLine1'");
    target.mTabLine2 = Utils.findRequiredView(source, R.id.mTabLine2, "field 'mTabLine2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The tab containers are click sources only. They are kept in fields just so their listeners
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.mTab1, "method 'handle'");
    view7f0904db = view;
    // Debouncing drops quick repeat taps, so one burst switches the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTab2, "method 'handle'");
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    // Calling unbind again throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTabLine1 = null;
    target.mTabLine2 = null;
    target.mViewPager = null;

    // Uses the saved views, since the activity no longer holds references to the tab containers.
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
  }
}
