/*
 * Binding for RenovationDateActivity. The base binding handles the title part and this class adds
 * the recycler field. unbind clears that field before delegating to the base class and throws if
 * it is called twice.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class RenovationDateActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null on unbind, which serves as the already-cleared check.
   */
  private RenovationDateActivity target;

  public RenovationDateActivity_ViewBinding(RenovationDateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenovationDateActivity_ViewBinding(RenovationDateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RenovationDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
