/*
 * Connects AfterSaleManageActivity's view fields to views in its layout, and releases them again.
 * The one-argument constructor searches the window's decor view; the two-argument one searches any
 * given root. Every lookup is required, so a missing id or a wrong view type fails at
 * construction. unbind clears every field and the stored target.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class AfterSaleManageActivity_ViewBinding implements Unbinder {
  private AfterSaleManageActivity target;

  public AfterSaleManageActivity_ViewBinding(AfterSaleManageActivity target) {
    // Searches the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleManageActivity_ViewBinding(AfterSaleManageActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.after_sale_listView, "field 'listView'", RecyclerView.class);
    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.after_sale_tab, "field 'pageNavigation'", PageNavigationView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.down_icon, "field 'right'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AfterSaleManageActivity target = this.target;
    // The stored target doubles as the bound flag, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.pageNavigation = null;
    target.mSwipeRefreshLayout = null;
    target.title = null;
    target.left = null;
    target.right = null;
    target.appBar = null;
  }
}
