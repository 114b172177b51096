/*
 * Wires SettlementActivity's annotated fields and its back-click handler to views in the layout,
 * and releases them again on unbind. The constructor looks up each view by id and assigns it
 * straight into the activity's package-private fields. It keeps the back view so that its listener
 * can be removed later.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  private View mIvBack;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mHeadStatus = Utils.findRequiredView(source, R.id.head_status_lin, "field 'mHeadStatus'");
    target.mIvStep1 = Utils.findRequiredViewAsType(source, R.id.mIvStep1, "field 'mIvStep1'", ImageView.class);
    target.mIvStep2 = Utils.findRequiredViewAsType(source, R.id.mIvStep2, "field 'mIvStep2'", ImageView.class);
    target.mIvStep3 = Utils.findRequiredViewAsType(source, R.id.mIvStep3, "field 'mIvStep3'", ImageView.class);
    target.mIvNext1 = Utils.findRequiredViewAsType(source, R.id.mIvNext1, "field 'mIvNext1'", ImageView.class);
    target.mIvNext2 = Utils.findRequiredViewAsType(source, R.id.mIvNext2, "field 'mIvNext2'", ImageView.class);
    target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.mTvStep1, "field 'mTvStep1'", TextView.class);
    target.mTvStep2 = Utils.findRequiredViewAsType(source, R.id.mTvStep2, "field 'mTvStep2'", TextView.class);
    target.mTvStep3 = Utils.findRequiredViewAsType(source, R.id.mTvStep3, "field 'mTvStep3'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", BaseNoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'back'");
    mIvBack = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so rapid
    // taps call back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // A second unbind is rejected. The target is cleared first so this binding no longer
    // references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadStatus = null;
    target.mIvStep1 = null;
    target.mIvStep2 = null;
    target.mIvStep3 = null;
    target.mIvNext1 = null;
    target.mIvNext2 = null;
    target.mTvStep1 = null;
    target.mTvStep2 = null;
    target.mTvStep3 = null;
    target.mTvTitle = null;
    target.mViewPager = null;

    // Detaches the click listener, whose anonymous class holds the activity, before dropping the
    // view.
    mIvBack.setOnClickListener(null);
    mIvBack = null;
  }
}
