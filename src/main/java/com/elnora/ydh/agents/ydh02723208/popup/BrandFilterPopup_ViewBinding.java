/*
 * Binds BrandFilterPopup's views: it finds the recycler and title views in source and wires both
 * close icons to target.onClick through debounced listeners. unbind undoes this once and clears
 * every reference it set.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class BrandFilterPopup_ViewBinding implements Unbinder {
  private BrandFilterPopup target;

  private View mIvBackView;

  private View mIvLeftView;

  @UiThread
  public BrandFilterPopup_ViewBinding(BrandFilterPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvLeft, "method 'onClick'");
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    BrandFilterPopup target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvName = null;

    // Removes the listeners so the icon views no longer hold the popup through them.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
  }
}
