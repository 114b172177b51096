/*
 * Fills the three view fields of a ScheduleAdapter.Holder from its item view by resource id, and
 * clears them again on unbind. Each lookup throws an exception naming the field if the view is
 * missing or has another type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ScheduleAdapter$Holder_ViewBinding implements Unbinder {
  private ScheduleAdapter.Holder target;

  public ScheduleAdapter$Holder_ViewBinding(ScheduleAdapter.Holder target, View source) {
    this.target = target;

    target.scheduleValue = Utils.findRequiredViewAsType(source, R.id.item_schedule_value, "field 'scheduleValue'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_schedule_name, "field 'name'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.item_schedule_hint, "field 'hint'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.Holder target = this.target;
    // A second unbind call throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.scheduleValue = null;
    target.name = null;
    target.hint = null;
  }
}
