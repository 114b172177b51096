/*
 * Connects RenovationModeActivity's mRecyclerView field to the view with id recycler in a given
 * view tree, and clears it again on unbind. The base binding runs first when the binding is built
 * and last when it is unbound.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class RenovationModeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RenovationModeActivity target;

  @UiThread
  public RenovationModeActivity_ViewBinding(RenovationModeActivity target) {
    // When no view is given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationModeActivity_ViewBinding(RenovationModeActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view is required, so a layout without the id recycler fails here instead of leaving the
    // field null.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RenovationModeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
