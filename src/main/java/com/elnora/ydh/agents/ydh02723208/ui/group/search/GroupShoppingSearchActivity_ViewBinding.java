/*
 * Attaches the search activity's list and swipe layout fields to their views by id and detaches
 * them on unbind; a missing view or a wrong view type makes the lookup fail.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class GroupShoppingSearchActivity_ViewBinding implements Unbinder {
  private GroupShoppingSearchActivity target;

  @UiThread
  public GroupShoppingSearchActivity_ViewBinding(GroupShoppingSearchActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so this must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupShoppingSearchActivity_ViewBinding(GroupShoppingSearchActivity target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.group_buy_listView, "field 'listView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShoppingSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is cleared here.
    this.target = null;

    target.listView = null;
    target.mSwipeRefreshLayout = null;
  }
}
