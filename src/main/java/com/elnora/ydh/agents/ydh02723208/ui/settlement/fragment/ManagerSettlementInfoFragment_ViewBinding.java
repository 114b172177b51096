/*
 * Connects ManagerSettlementInfoFragment to its layout by looking up four views by id and storing
 * them in the fragment's fields. It also routes taps on the avatar image to chooseHead and taps on
 * the next button to next. The two clickable views are kept here so that unbind can detach their
 * listeners and then clear every field it set.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.ContainsEmojiEditText;

public class ManagerSettlementInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private ManagerSettlementInfoFragment target;

  private View mIvHeadView;

  private View mTvNextView;

  public ManagerSettlementInfoFragment_ViewBinding(final ManagerSettlementInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // mIvHead is both a bound field and a click source, so it is looked up once, cast for the
    // field, and kept for clearing its listener later.
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'chooseHead'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    mIvHeadView = view;
    // A debouncing listener drops taps that come in quick succession, so rapid taps do not open
    // several picker popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHead();
      }
    });
    target.mIvHeadAdd = Utils.findRequiredViewAsType(source, R.id.mIvHeadAdd, "field 'mIvHeadAdd'", ImageView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.mTvYear, "field 'mTvYear'", EditText.class);
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.mTvIntroduce, "field 'mTvIntroduce'", ContainsEmojiEditText.class);
    // The next button is only a click source, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.mTvNext, "method 'next'");
    mTvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    ManagerSettlementInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mIvHeadAdd = null;
    target.mTvYear = null;
    target.mTvIntroduce = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // click handlers.
    mIvHeadView.setOnClickListener(null);
    mIvHeadView = null;
    mTvNextView.setOnClickListener(null);
    mTvNextView = null;
  }
}
