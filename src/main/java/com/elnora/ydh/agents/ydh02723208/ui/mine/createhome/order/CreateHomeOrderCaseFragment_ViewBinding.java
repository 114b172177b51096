/*
 * Binds the fragment's eight TextView fields and four click handlers by looking up each id in the
 * fragment's root view, and undoes all of it in unbind. A view that is both a field and a click
 * target is found once and cast to TextView. It is also kept in a private field so unbind can
 * remove its listener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CreateHomeOrderCaseFragment_ViewBinding implements Unbinder {
  private CreateHomeOrderCaseFragment target;

  private View mTvKeeperView;

  private View mTvProjectManagerView;

  private View mTvDesignerView;

  private View mQueryQuoteView;

  public CreateHomeOrderCaseFragment_ViewBinding(final CreateHomeOrderCaseFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.mTvHouseType, "field 'mTvHouseType'", TextView.class);
    // Found as a plain View and then cast, because the same reference is needed for the listener
    // and for unbind. The description string names both the field and the method, for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.mTvKeeper, "field 'mTvKeeper' and method 'callKeeper'");
    target.mTvKeeper = Utils.castView(view, R.id.mTvKeeper, "field 'mTvKeeper'", TextView.class);
    mTvKeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callKeeper();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvProjectManager, "field 'mTvProjectManager' and method 'callManager'");
    target.mTvProjectManager = Utils.castView(view, R.id.mTvProjectManager, "field 'mTvProjectManager'", TextView.class);
    mTvProjectManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callManager();
      }
    });
    // These three fields have no click handler, so only lookup and cast are needed.
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvbroker = Utils.findRequiredViewAsType(source, R.id.mTvbroker, "field 'mTvbroker'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvDesigner, "field 'mTvDesigner' and method 'callDesigner'");
    target.mTvDesigner = Utils.castView(view, R.id.mTvDesigner, "field 'mTvDesigner'", TextView.class);
    mTvDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDesigner();
      }
    });
    // The quote row is bound only for its click, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.mQueryQuote, "method 'toQuote'");
    mQueryQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toQuote();
      }
    });
  }

  @Override
  public void unbind() {
    CreateHomeOrderCaseFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the bound views.
    target.mTvName = null;
    target.mTvHouseType = null;
    target.mTvKeeper = null;
    target.mTvProjectManager = null;
    target.mTvType = null;
    target.mTvPrice = null;
    target.mTvbroker = null;
    target.mTvDesigner = null;

    // Listeners are removed through the kept views, because the fragment's own fields were already
    // nulled above.
    mTvKeeperView.setOnClickListener(null);
    mTvKeeperView = null;
    mTvProjectManagerView.setOnClickListener(null);
    mTvProjectManagerView = null;
    mTvDesignerView.setOnClickListener(null);
    mTvDesignerView = null;
    mQueryQuoteView.setOnClickListener(null);
    mQueryQuoteView = null;
  }
}
