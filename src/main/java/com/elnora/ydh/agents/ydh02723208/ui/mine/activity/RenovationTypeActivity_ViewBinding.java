/*
 * Butter Knife binding that sets the activity's recycler field from a root view and clears it on
 * unbind; the one-argument constructor uses the window's decor view as that root.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class RenovationTypeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RenovationTypeActivity target;

  public RenovationTypeActivity_ViewBinding(RenovationTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenovationTypeActivity_ViewBinding(RenovationTypeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists under source or if it is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RenovationTypeActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
