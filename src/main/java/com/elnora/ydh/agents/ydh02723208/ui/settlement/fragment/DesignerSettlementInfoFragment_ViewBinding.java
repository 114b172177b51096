/*
 * Connects a DesignerSettlementInfoFragment to its layout through Butterknife. The constructor
 * stores the six required views on the fragment and attaches debounced click listeners that call
 * chooseHead, chooseStyle, next and toChoose. unbind clears those fields and listeners, and it may
 * run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.ContainsEmojiEditText;

public class DesignerSettlementInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what the guard in unbind checks.
   */
  private DesignerSettlementInfoFragment target;

  /**
   * Each click-view field is kept only so unbind can detach its listener.
   */
  private View headClickView;

  private View styleClickView;

  private View nextClickView;

  private View choosePicClickView;

  public DesignerSettlementInfoFragment_ViewBinding(
      final DesignerSettlementInfoFragment target, View source) {
    this.target = target;

    View view;
    // mIvHead and mTvStyle each serve as a field and a click target, so one lookup feeds both the
    // cast and the listener. A missing id makes findRequiredView throw, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'chooseHead'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHead();
      }
    });
    target.mIvHeadAdd = Utils.findRequiredViewAsType(source, R.id.mIvHeadAdd, "field 'mIvHeadAdd'", ImageView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.mTvYear, "field 'mTvYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvStyle, "field 'mTvStyle' and method 'chooseStyle'");
    target.mTvStyle = Utils.castView(view, R.id.mTvStyle, "field 'mTvStyle'", TextView.class);
    styleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStyle();
      }
    });
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.mTvIntroduce, "field 'mTvIntroduce'", ContainsEmojiEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // mTvNext and mChoosePic are click targets only and get no field on the fragment.
    view = Utils.findRequiredView(source, R.id.mTvNext, "method 'next'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.mChoosePic, "method 'toChoose'");
    choosePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChoose();
      }
    });
  }

  @Override
  public void unbind() {
    DesignerSettlementInfoFragment target = this.target;
    // A repeated unbind throws here instead of failing later on the listener fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvHeadAdd = null;
    target.mTvYear = null;
    target.mTvStyle = null;
    target.mTvIntroduce = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their captured references to the fragment.
    headClickView.setOnClickListener(null);
    headClickView = null;
    styleClickView.setOnClickListener(null);
    styleClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    choosePicClickView.setOnClickListener(null);
    choosePicClickView = null;
  }
}
