/*
 * Connects the views of AdditionsInfoActivity to its fields and its submit button to
 * checkAdditions, and undoes both in unbind. The constructor looks up each view by id in the
 * source view and fails if a required view is missing or has the wrong type. unbind clears the
 * fields and the click listener and can succeed only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class AdditionsInfoActivity_ViewBinding implements Unbinder {
  private AdditionsInfoActivity target;

  private View mBtnSubmitView;

  /**
   * Uses the window's decor view as the source, so the lookups cover the whole activity layout.
   */
  public AdditionsInfoActivity_ViewBinding(AdditionsInfoActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public AdditionsInfoActivity_ViewBinding(final AdditionsInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.mLayoutBottom, "field 'mLayoutBottom'");
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'checkAdditions'");
    mBtnSubmitView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls checkAdditions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkAdditions();
      }
    });
  }

  @Override
  public void unbind() {
    AdditionsInfoActivity target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLayoutBottom = null;

    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
