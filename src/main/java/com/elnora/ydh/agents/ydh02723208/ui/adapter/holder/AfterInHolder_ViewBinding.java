/*
 * Binds the seven views of an AfterInHolder row from the source view into the holder's public
 * fields and clears them again in unbind(). One binding serves one holder and can be unbound once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AfterInHolder_ViewBinding implements Unbinder {
  private AfterInHolder target;

  public AfterInHolder_ViewBinding(AfterInHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so every listed id must exist in the row layout with that widget type.
    target.image = Utils.findRequiredViewAsType(source, R.id.item_after_in_image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_after_in_source, "field 'name'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.item_after_in_spec, "field 'spec'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_after_in_number, "field 'number'", TextView.class);
    target.leftBut = Utils.findRequiredViewAsType(source, R.id.item_after_in_left_but, "field 'leftBut'", Button.class);
    target.rightBut = Utils.findRequiredViewAsType(source, R.id.item_after_in_right_but, "field 'rightBut'", Button.class);
    target.statusHint = Utils.findRequiredViewAsType(source, R.id.item_after_in_status_hint, "field 'statusHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterInHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind() fails at the check above.
    this.target = null;

    target.image = null;
    target.name = null;
    target.spec = null;
    target.number = null;
    target.leftBut = null;
    target.rightBut = null;
    target.statusHint = null;
  }
}
