/*
 * Binds the hot image and name text of a SearchHolder by resource id with Butter Knife. unbind
 * nulls both and the target, and a second unbind throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds another view type there.
    target.hot = Utils.findRequiredViewAsType(source, R.id.item_search_hot, "field 'hot'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_search_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hot = null;
    target.name = null;
  }
}
