/*
 * Wires MyEarningsActivity's bound fields and its handle click method to views looked up by id,
 * and undoes that in unbind. The constructor finds each required view in the given root and keeps
 * the three clickable ones in its own fields. Each of those gets a debouncing listener that
 * forwards to handle. unbind clears the activity's fields and removes those listeners, and it may
 * run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class MyEarningsActivity_ViewBinding implements Unbinder {
  private MyEarningsActivity target;

  private View view7f0904db;

  private View view7f0904dc;

  private View view7f09041f;

  public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyEarningsActivity_ViewBinding(final MyEarningsActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTab1 = Utils.findRequiredViewAsType(source, R.id.mTvTab1, "field 'mTvTab1'", TextView.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.mTvTab2, "field 'mTvTab2'", TextView.class);
    target.mTabLine1 = Utils.findRequiredView(source, R.id.mTabLine1, "field 'mTabLine1'");
    target.mTabLine2 = Utils.findRequiredView(source, R.id.mTabLine2, "field 'mTabLine2'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    // mClear is both a bound field and a click source, so it is looked up once, cast to ImageView
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.mClear, "field 'mClear' and method 'handle'");
    target.mClear = Utils.castView(view, R.id.mClear, "field 'mClear'", ImageView.class);
    view7f09041f = view;
    // The debouncing listener drops clicks that arrive in quick succession after an accepted one,
    // so a fast double tap reaches handle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTab1, "method 'handle'");
    view7f0904db = view;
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
    MyEarningsActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTab1 = null;
    target.mTvTab2 = null;
    target.mTabLine1 = null;
    target.mTabLine2 = null;
    target.mViewPager = null;
    target.mEtSearch = null;
    target.mClear = null;

    // Listener removal relies on the views saved in the constructor, since the activity's fields
    // were just set to null.
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
  }
}
