/*
 * Binds CityOperationDetailsActivity's ten view fields from a root view and clears them again.
 * With no root given, the one-argument constructor searches the window's decor view, so the
 * content layout must already be set. Each lookup throws if its id is missing or the view has a
 * different type, so layout edits must keep these ids and classes. The label string in each call
 * names the field in that error.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class CityOperationDetailsActivity_ViewBinding implements Unbinder {
  private CityOperationDetailsActivity target;

  public CityOperationDetailsActivity_ViewBinding(CityOperationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityOperationDetailsActivity_ViewBinding(CityOperationDetailsActivity target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.city_operation_details_viewpager, "field 'listView'", ViewPager.class);
    target.pageNavigationView = Utils.findRequiredViewAsType(source, R.id.city_operation_details_tab, "field 'pageNavigationView'", PageNavigationView.class);
    target.successNum = Utils.findRequiredViewAsType(source, R.id.item_city_operation_success_num, "field 'successNum'", TextView.class);
    target.runNum = Utils.findRequiredViewAsType(source, R.id.item_city_operation_run_num, "field 'runNum'", TextView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.item_city_operation_good_num, "field 'goodNumber'", TextView.class);
    target.detailsText = Utils.findRequiredViewAsType(source, R.id.item_city_operation_details, "field 'detailsText'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_city_operation_icon, "field 'icon'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    CityOperationDetailsActivity target = this.target;
    // A second unbind finds target null and throws. Otherwise the reference is dropped first, then
    // all ten fields are nulled so the activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.listView = null;
    target.pageNavigationView = null;
    target.successNum = null;
    target.runNum = null;
    target.goodNumber = null;
    target.detailsText = null;
    target.icon = null;
    target.refreshLayout = null;
    target.appbarLayout = null;
  }
}
