/*
 * Binds mImg and the click on mTvToSetlement for SettlementExplainActivity, and undoes both in
 * unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SettlementExplainActivity_ViewBinding implements Unbinder {
  private SettlementExplainActivity target;

  private View mTvToSetlement;

  public SettlementExplainActivity_ViewBinding(SettlementExplainActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementExplainActivity_ViewBinding(final SettlementExplainActivity target, View source) {
    this.target = target;

    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    // The debounced listener below routes taps to toSetlement, collapsing rapid repeats into one
    // launch.
    view = Utils.findRequiredView(source, R.id.mTvToSetlement, "method 'toSetlement'");
    mTvToSetlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetlement();
      }
    });
  }

  @Override
  public void unbind() {
    SettlementExplainActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;

    // Removes the listener that holds the activity before releasing the view reference.
    mTvToSetlement.setOnClickListener(null);
    mTvToSetlement = null;
  }
}
