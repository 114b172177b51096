/*
 * Looks up the tab's title and line views and stores them in its fields, and clears those fields
 * again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DesignerTab_ViewBinding implements Unbinder {
  private DesignerTab target;

  public DesignerTab_ViewBinding(DesignerTab target) {
    // Uses the tab itself as the view to search.
    this(target, target);
  }

  public DesignerTab_ViewBinding(DesignerTab target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'title'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    DesignerTab target = this.target;
    // A second unbind throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mLine = null;
  }
}
