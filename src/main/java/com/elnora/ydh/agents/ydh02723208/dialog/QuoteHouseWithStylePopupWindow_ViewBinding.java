/*
 * Wires the popup's bound fields from a root view and routes clicks on the two tabs and the submit
 * button into its handle method, with unbind reversing both. The constructor looks up each view by
 * id and fails if one is missing. The three click targets share the one handle(View), which tells
 * them apart by id. unbind clears the target before anything else, then nulls each field and
 * listener it set.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.WheelView;

public class QuoteHouseWithStylePopupWindow_ViewBinding implements Unbinder {
  private QuoteHouseWithStylePopupWindow target;

  /**
   * Click targets are kept here as well as on the target, so unbind can remove their listeners
   * after the target's fields are nulled; mBtnSubmit exists only here because the popup has no
   * field for it.
   */
  private View mTabHouseView;

  private View mTabHouseStyleView;

  private View mBtnSubmitView;

  public QuoteHouseWithStylePopupWindow_ViewBinding(QuoteHouseWithStylePopupWindow target,
      View source) {
    this.target = target;

    View view;
    target.mHouseTypeView = Utils.findRequiredView(source, R.id.mHouseTypeView, "field 'mHouseTypeView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    // The WheelView fields are generic but are looked up by raw class, so the element type
    // HouseEntity is not checked here.
    target.wheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelview1'", WheelView.class);
    target.wheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelview2'", WheelView.class);
    target.wheelview3 = Utils.findRequiredViewAsType(source, R.id.wheelview3, "field 'wheelview3'", WheelView.class);
    target.mTabLine1 = Utils.findRequiredView(source, R.id.mTabLine1, "field 'mTabLine1'");
    target.mTabLine2 = Utils.findRequiredView(source, R.id.mTabLine2, "field 'mTabLine2'");
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.mTvHouseType, "field 'mTvHouseType'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.mTvStyle, "field 'mTvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTabHouse, "field 'mTabHouse' and method 'handle'");
    target.mTabHouse = view;
    mTabHouseView = view;
    // The debouncing listener drops rapid repeat taps before they reach handle, which switches to
    // tab 0 for this view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTabHouseStyle, "field 'mTabHouseStyle' and method 'handle'");
    target.mTabHouseStyle = view;
    mTabHouseStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'handle'");
    mBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuoteHouseWithStylePopupWindow target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHouseTypeView = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.wheelview1 = null;
    target.wheelview2 = null;
    target.wheelview3 = null;
    target.mTabLine1 = null;
    target.mTabLine2 = null;
    target.mTvHouseType = null;
    target.mTvStyle = null;
    target.mTabHouse = null;
    target.mTabHouseStyle = null;

    mTabHouseView.setOnClickListener(null);
    mTabHouseView = null;
    mTabHouseStyleView.setOnClickListener(null);
    mTabHouseStyleView = null;
    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
