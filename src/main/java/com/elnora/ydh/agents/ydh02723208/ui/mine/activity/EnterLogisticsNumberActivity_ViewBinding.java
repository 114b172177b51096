/*
 * Connects the logistics screen's fields to views in its layout and routes clicks on the company
 * field and the submit button to onClick. The constructor must run after the content layout is
 * set, because each lookup requires its view to exist. unbind reverses this once by clearing the
 * fields and detaching both click listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class EnterLogisticsNumberActivity_ViewBinding implements Unbinder {
  private EnterLogisticsNumberActivity target;

  private View mTvExpressCompanyView;
  private View mBtnSubmitView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout.
   */
  public EnterLogisticsNumberActivity_ViewBinding(EnterLogisticsNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterLogisticsNumberActivity_ViewBinding(EnterLogisticsNumberActivity target, View source) {
    this.target = target;

    View view;
    target.input = Utils.findRequiredViewAsType(source, R.id.enter_logistics_input, "field 'input'", EditText.class);
    // The company view is kept in its own field as well as the target's, so unbind can detach its
    // listener after the target field is cleared.
    view = Utils.findRequiredView(source, R.id.mTvExpressCompany, "field 'mTvExpressCompany' and method 'onClick'");
    target.mTvExpressCompany = Utils.castView(view, R.id.mTvExpressCompany, "field 'mTvExpressCompany'", TextView.class);
    mTvExpressCompanyView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.mIvGoodsPic, "field 'mIvGoodsPic'", ImageView.class);
    target.mTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.mTvGoodsTitle, "field 'mTvGoodsTitle'", TextView.class);
    target.mTvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.mTvGoodsDesc, "field 'mTvGoodsDesc'", TextView.class);
    // The submit button has no target field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'onClick'");
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EnterLogisticsNumberActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.mTvExpressCompany = null;
    target.mRecyclerView = null;
    target.mIvGoodsPic = null;
    target.mTvGoodsTitle = null;
    target.mTvGoodsDesc = null;

    mTvExpressCompanyView.setOnClickListener(null);
    mTvExpressCompanyView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
