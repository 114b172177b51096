/*
 * Uses ButterKnife to connect CouponFragment to its inflated layout. The constructor looks up the
 * list, the refresh layout, the bottom bar and the check-all box and stores them in the fragment's
 * fields. It forwards check changes on the box to checkAll and clicks on delete to handle. unbind
 * reverses all of this: it nulls the fields and removes both listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CouponFragment_ViewBinding implements Unbinder {
  private CouponFragment target;

  /**
   * Holds the check_all view so that unbind can remove its listener.
   */
  private View view7f0900cd;

  /**
   * Holds the delete view for the same reason.
   */
  private View view7f090121;

  public CouponFragment_ViewBinding(final CouponFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mBottom = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottom'");
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'checkAll'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", CheckBox.class);
    view7f0900cd = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.checkAll(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "method 'handle'");
    view7f090121 = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap calls handle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mBottom = null;
    target.mCheckAll = null;

    ((CompoundButton) view7f0900cd).setOnCheckedChangeListener(null);
    view7f0900cd = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
  }
}
