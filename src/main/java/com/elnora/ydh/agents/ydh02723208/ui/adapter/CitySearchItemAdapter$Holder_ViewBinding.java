/*
 * Connects a CitySearchItemAdapter.Holder's name and lin fields to the views of its row, and
 * clears them again when unbind is called.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CitySearchItemAdapter$Holder_ViewBinding implements Unbinder {
  private CitySearchItemAdapter.Holder target;

  @UiThread
  public CitySearchItemAdapter$Holder_ViewBinding(CitySearchItemAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, and the
    // quoted field name appears in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_city_search_name, "field 'name'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_city_search_lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CitySearchItemAdapter.Holder target = this.target;
    // unbind may run only once; a second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.lin = null;
  }
}
