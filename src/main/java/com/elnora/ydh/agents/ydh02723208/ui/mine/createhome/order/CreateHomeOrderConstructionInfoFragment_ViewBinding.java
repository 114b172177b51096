/*
 * Connects the construction-info fragment's views to its fields and routes taps on two text views
 * to its change1 and change2 methods, following ButterKnife's Unbinder contract. The constructor
 * finds each required view in the source hierarchy and casts it. unbind undoes that work: it
 * clears the fragment's fields and detaches both click listeners. The two click views are kept in
 * their own fields so that unbind can still reach them after the fragment's references are nulled.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CreateHomeOrderConstructionInfoFragment_ViewBinding implements Unbinder {
  private CreateHomeOrderConstructionInfoFragment target;

  private View mTv1ClickView;

  private View mTv2ClickView;

  public CreateHomeOrderConstructionInfoFragment_ViewBinding(final CreateHomeOrderConstructionInfoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPlanRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_construction_listView, "field 'mPlanRecyclerView'", RecyclerView.class);
    // mTv1 is both a bound field and a click target. The view is found once without a type, then
    // cast for the field and given a debouncing listener that calls change1.
    view = Utils.findRequiredView(source, R.id.mTv1, "field 'mTv1' and method 'change1'");
    target.mTv1 = Utils.castView(view, R.id.mTv1, "field 'mTv1'", TextView.class);
    mTv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.change1();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTv2, "field 'mTv2' and method 'change2'");
    target.mTv2 = Utils.castView(view, R.id.mTv2, "field 'mTv2'", TextView.class);
    mTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.change2();
      }
    });
    target.mView1 = Utils.findRequiredView(source, R.id.mView1, "field 'mView1'");
  }

  @Override
  public void unbind() {
    CreateHomeOrderConstructionInfoFragment target = this.target;
    // A second unbind call throws here because the first call already nulled target, so the
    // fragment must not be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPlanRecyclerView = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mView1 = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so taps on
    // these views no longer reach change1 or change2 after unbinding.
    mTv1ClickView.setOnClickListener(null);
    mTv1ClickView = null;
    mTv2ClickView.setOnClickListener(null);
    mTv2ClickView = null;
  }
}
