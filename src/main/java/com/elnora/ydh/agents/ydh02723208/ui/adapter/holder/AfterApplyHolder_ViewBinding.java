/*
 * Looks up the five views of an AfterApplyHolder row in the given source view and assigns them to
 * the holder's public fields; unbind() releases them. The binding keeps its own reference to the
 * holder and clears it on unbind, so each instance can be unbound once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AfterApplyHolder_ViewBinding implements Unbinder {
  private AfterApplyHolder target;

  public AfterApplyHolder_ViewBinding(AfterApplyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so
    // dropping or retyping any of these ids in the row layout fails here when the binding is
    // built.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_after_apply_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_after_apply_source, "field 'name'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.item_after_apply_spec, "field 'spec'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_after_apply_number, "field 'number'", TextView.class);
    target.but = Utils.findRequiredViewAsType(source, R.id.item_after_apply_but, "field 'but'", Button.class);
  }

  @Override
  public void unbind() {
    AfterApplyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any later unbind() stop at the check
    // above.
    this.target = null;

    target.image = null;
    target.name = null;
    target.spec = null;
    target.number = null;
    target.but = null;
  }
}
