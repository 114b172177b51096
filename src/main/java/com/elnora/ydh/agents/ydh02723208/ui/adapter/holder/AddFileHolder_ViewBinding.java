/*
 * Wires AddFileHolder.lin to its item_image_lin CardView and releases it again in unbind().
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AddFileHolder_ViewBinding implements Unbinder {
  private AddFileHolder target;

  public AddFileHolder_ViewBinding(AddFileHolder target, View source) {
    this.target = target;

    // Throws if source has no item_image_lin view or it is not a CardView, so the layout must
    // contain it.
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_image_lin, "field 'lin'", CardView.class);
  }

  @Override
  public void unbind() {
    AddFileHolder target = this.target;
    // A second unbind() fails here because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin = null;
  }
}
