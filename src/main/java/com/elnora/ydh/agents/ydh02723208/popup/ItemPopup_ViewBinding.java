/*
 * Binds ItemPopup's RecyclerView field and sends cancel-button clicks to cancel through a
 * debouncing listener. unbind clears the field, detaches the listener, and throws if it is called
 * a second time.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ItemPopup_ViewBinding implements Unbinder {
  private ItemPopup target;

  private View cancelView;

  @UiThread
  public ItemPopup_ViewBinding(final ItemPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a RecyclerView with this id; the message names mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mRecyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
