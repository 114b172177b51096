/*
 * Finds the required name view under the given root, casts it to TextView and stores it on the
 * SortHolder; unbind later drops that reference.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SortHolder_ViewBinding implements Unbinder {
  private SortHolder target;

  public SortHolder_ViewBinding(SortHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_srot_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SortHolder target = this.target;
    // The target is nulled right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
