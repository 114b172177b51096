/*
 * Binds ApartmentActivity's RecyclerView on top of the title-bar views bound by the parent
 * binding, and clears it on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class ApartmentActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ApartmentActivity target;

  public ApartmentActivity_ViewBinding(ApartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApartmentActivity_ViewBinding(ApartmentActivity target, View source) {
    // Parent fields are bound first; unbind works in reverse, clearing this field before
    // delegating to the parent.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApartmentActivity target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
