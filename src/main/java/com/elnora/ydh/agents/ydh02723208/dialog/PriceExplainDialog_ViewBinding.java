/*
 * Connects PriceExplainDialog's content view and submit button to the dialog instance, and undoes
 * that link in unbind.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PriceExplainDialog_ViewBinding implements Unbinder {
  private PriceExplainDialog target;

  private View mBtnSubmitView;

  public PriceExplainDialog_ViewBinding(PriceExplainDialog target) {
    // Without an explicit root, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PriceExplainDialog_ViewBinding(final PriceExplainDialog target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnSubmit, "method 'handle'");
    mBtnSubmitView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to handle, which
    // dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle();
      }
    });
  }

  @Override
  public void unbind() {
    PriceExplainDialog target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;

    mBtnSubmitView.setOnClickListener(null);
    mBtnSubmitView = null;
  }
}
