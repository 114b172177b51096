/*
 * Looks up the seven views of an AfterHistoryHolder row in the source view and assigns them to the
 * holder; unbind() nulls them again. Fields are assigned in a different order than they are
 * declared, which has no effect because each lookup is independent.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AfterHistoryHolder_ViewBinding implements Unbinder {
  private AfterHistoryHolder target;

  public AfterHistoryHolder_ViewBinding(AfterHistoryHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or has another view type; note
    // that cancel takes item_after_history_info and mBtnCancel takes item_after_history_cancel.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.item_after_history_info, "field 'cancel'", Button.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_after_history_number, "field 'number'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_after_history_source, "field 'name'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.item_after_history_spec, "field 'spec'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_after_history_image, "field 'image'", ImageView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.item_after_history_hint, "field 'statusText'", TextView.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.item_after_history_cancel, "field 'mBtnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    AfterHistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a second unbind() throw instead of running again;
    // dataClick is left alone because it is not a bound view.
    this.target = null;

    target.cancel = null;
    target.number = null;
    target.name = null;
    target.spec = null;
    target.image = null;
    target.statusText = null;
    target.mBtnCancel = null;
  }
}
