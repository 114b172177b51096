/*
 * Finds CityOperationTab's title text view and underline view inside the tab itself and stores
 * them in its fields. unbind clears both fields and throws if called a second time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CityOperationTab_ViewBinding implements Unbinder {
  private CityOperationTab target;

  public CityOperationTab_ViewBinding(CityOperationTab target) {
    // The tab is its own search root, since it inflates its layout into itself.
    this(target, target);
  }

  public CityOperationTab_ViewBinding(CityOperationTab target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'title'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    CityOperationTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mLine = null;
  }
}
