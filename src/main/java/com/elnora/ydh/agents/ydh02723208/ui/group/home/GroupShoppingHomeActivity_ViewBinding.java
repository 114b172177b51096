package com.elnora.ydh.agents.ydh02723208.ui.group.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class GroupShoppingHomeActivity_ViewBinding implements Unbinder {
  private GroupShoppingHomeActivity target;

  @UiThread
  public GroupShoppingHomeActivity_ViewBinding(GroupShoppingHomeActivity target) {
    // An activity binds against its window's decor view, so views are found anywhere in the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShoppingHomeActivity_ViewBinding(GroupShoppingHomeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the layout or has a different view
    // type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.group_buy_listView, "field 'listView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingHomeActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.mSwipeRefreshLayout = null;
  }
}
