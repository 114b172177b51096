/*
 * Looks up each view of a RenovationStepActivity by id inside a source view, stores it in the
 * matching field, and wires the submit button to the activity's checkBigNode. The button view is
 * kept in a field so unbind can detach its listener after clearing the activity fields. A second
 * unbind throws, because target is nulled on the first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;

public class RenovationStepActivity_ViewBinding implements Unbinder {
  private RenovationStepActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View mBtnSubmitView;

  public RenovationStepActivity_ViewBinding(RenovationStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenovationStepActivity_ViewBinding(final RenovationStepActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", BaseNoScrollViewPager.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "field 'mBtnSubmit' and method 'checkBigNode'");
    target.mBtnSubmit = Utils.castView(view, R.id.mBtnSubmit, "field 'mBtnSubmit'", TextView.class);
    mBtnSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkBigNode();
      }
    });
    target.mLayoutBottom = Utils.findRequiredView(source, R.id.mLayoutBottom, "field 'mLayoutBottom'");
  }

  @Override
  public void unbind() {
    RenovationStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewPager = null;
    target.mTvContent = null;
    target.mBtnSubmit = null;
    target.mLayoutBottom = null;

    // Removing the listener drops its reference to the activity held by the view.
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
