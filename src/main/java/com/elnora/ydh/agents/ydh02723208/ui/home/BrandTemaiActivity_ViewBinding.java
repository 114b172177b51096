/*
 * Binds the activity's RecyclerView by id and clears it again when unbind is called, adding to the
 * base title bindings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class BrandTemaiActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BrandTemaiActivity target;

  public BrandTemaiActivity_ViewBinding(BrandTemaiActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BrandTemaiActivity_ViewBinding(BrandTemaiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandTemaiActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
