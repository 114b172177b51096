/*
 * Attaches the fragment's RecyclerView and TwinklingRefreshLayout fields to the views with ids
 * recycler and refresh under the given root, and lookup fails if either is missing or of another
 * type; unbind clears both fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GroupShoppingWaitFragment_ViewBinding implements Unbinder {
  private GroupShoppingWaitFragment target;

  @UiThread
  public GroupShoppingWaitFragment_ViewBinding(GroupShoppingWaitFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingWaitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
