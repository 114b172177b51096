/*
 * Binds CityHolder's name text view by id and clears it on unbind, which can run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CityHolder_ViewBinding implements Unbinder {
  private CityHolder target;

  public CityHolder_ViewBinding(CityHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_city_but, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CityHolder target = this.target;
    // The target is set to null before the field is cleared, so a repeated unbind hits the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
