/*
 * Fills AppealEditDialog's three view fields from the layout and makes the left button call
 * cancelDialog through a debounced listener. unbind nulls the fields and detaches that listener,
 * so the dialog's setters must not be called after unbinding.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AppealEditDialog_ViewBinding implements Unbinder {
  private AppealEditDialog target;

  private View mTvLeftView;

  public AppealEditDialog_ViewBinding(AppealEditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field if its id is missing or, for the
   * typed lookups, if the view has the wrong type.
   */
  public AppealEditDialog_ViewBinding(final AppealEditDialog target, View source) {
    this.target = target;

    View view;
    // The left view is looked up once and serves both the field and the click handler. It is kept
    // in mTvLeftView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.mTvLeft, "field 'mTvLeft' and method 'cancelDialog'");
    target.mTvLeft = Utils.castView(view, R.id.mTvLeft, "field 'mTvLeft'", TextView.class);
    mTvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    // The right button gets no listener here; setDialogRightBtn attaches one.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.mTvRight, "field 'mTvRight'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local so the fields can still be cleared after the member is nulled,
    // which marks the binding as used.
    AppealEditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvRight = null;
    target.mTvContent = null;

    // Clears whatever listener the left view holds at this point, including one set by
    // setDialogLeftBtn.
    mTvLeftView.setOnClickListener(null);
    mTvLeftView = null;
  }
}
