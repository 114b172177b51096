/*
 * Fills BaseTabItemBean's title and parting fields by id from a source view and clears them again
 * on unbind. unbind works only once; a second call throws because target has already been set to
 * null.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class BaseTabItemBean_ViewBinding implements Unbinder {
  private BaseTabItemBean target;

  public BaseTabItemBean_ViewBinding(BaseTabItemBean target) {
    // Uses the item itself as the source, so the ids are searched inside the item's own view tree.
    this(target, target);
  }

  public BaseTabItemBean_ViewBinding(BaseTabItemBean target, View source) {
    this.target = target;

    // Required lookups: if either id is missing from the source, the lookup throws instead of
    // leaving the field null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.parting = Utils.findRequiredView(source, R.id.item_bean_paring, "field 'parting'");
  }

  @Override
  public void unbind() {
    BaseTabItemBean target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.parting = null;
  }
}
