/*
 * Looks up the four views of a SearchBrandHolder by resource id with Butter Knife and stores them
 * in its public fields. unbind nulls the same four fields and the binding's own target reference,
 * and a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SearchBrandHolder_ViewBinding implements Unbinder {
  private SearchBrandHolder target;

  public SearchBrandHolder_ViewBinding(SearchBrandHolder target, View source) {
    this.target = target;

    // The lookups run in a different order from the holder's fields, which is harmless because
    // each field is set on its own. Any missing id or wrong view type throws here.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_search_brand_name, "field 'name'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_search_brand_image, "field 'image'", ImageView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.item_search_brand_lin, "field 'lin'", LinearLayout.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.item_search_brand_check, "field 'check'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchBrandHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.image = null;
    target.lin = null;
    target.check = null;
  }
}
