/*
 * Attaches RenovationStyleActivity's list view to the id recycler and routes clicks on mTvSave to
 * its onClick, then undoes both on unbind. The base binding runs first when the binding is built
 * and last when it is unbound.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class RenovationStyleActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RenovationStyleActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View mTvSaveView;

  @UiThread
  public RenovationStyleActivity_ViewBinding(RenovationStyleActivity target) {
    // When no view is given, both lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenovationStyleActivity_ViewBinding(final RenovationStyleActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // The save view is required, so the lookup fails here if the layout lacks mTvSave.
    view = Utils.findRequiredView(source, R.id.mTvSave, "method 'onClick'");
    mTvSaveView = view;
    // The DebouncingOnClickListener ignores a click that closely follows one it has just passed
    // on. It then forwards to onClick, which runs save().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RenovationStyleActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    mTvSaveView.setOnClickListener(null);
    mTvSaveView = null;

    super.unbind();
  }
}
