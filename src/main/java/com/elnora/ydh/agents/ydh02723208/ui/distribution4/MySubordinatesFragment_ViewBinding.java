/*
 * Binds MySubordinatesFragment's four view fields from the fragment's root view and routes clicks
 * on mIvSort to its sort method, then reverses this in unbind. Only mIvSort is a click source. It
 * alone is kept in view7f090468 so unbind can remove its listener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class MySubordinatesFragment_ViewBinding implements Unbinder {
  private MySubordinatesFragment target;

  private View view7f090468;

  /**
   * The fragment supplies its own root view as source. A missing id stops binding with an
   * exception that names the field.
   */
  public MySubordinatesFragment_ViewBinding(final MySubordinatesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mIvSort, "field 'mIvSort' and method 'sort'");
    target.mIvSort = Utils.castView(view, R.id.mIvSort, "field 'mIvSort'", ImageView.class);
    view7f090468 = view;
    // Quick repeat taps are dropped, so a burst of taps calls sort once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sort();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    MySubordinatesFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSort = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTotal = null;

    // The saved view is needed here because mIvSort on the fragment was just set to null.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
  }
}
