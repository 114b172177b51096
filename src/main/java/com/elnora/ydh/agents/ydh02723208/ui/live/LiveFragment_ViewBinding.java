/*
 * Looks up the seven views that LiveFragment declares with @BindView in a given root view and
 * assigns them to its fields. On unbind it nulls those fields again, so the fragment stops holding
 * the views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class LiveFragment_ViewBinding implements Unbinder {

  private LiveFragment target;

  /**
   * Each lookup throws if the id is absent, and the typed lookups also throw if the view is not of
   * the stated class. A layout change that drops or retypes one of these views therefore fails
   * here.
   */
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.headStatusLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headStatusLin'");
    target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", PageNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", BaseNoScrollViewPager.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mAppbarLayout = Utils.findRequiredViewAsType(source, R.id.mAppbarLayout, "field 'mAppbarLayout'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.livingList = Utils.findRequiredViewAsType(source, R.id.livingList, "field 'livingList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // Calling unbind a second time throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headStatusLin = null;
    target.mTab = null;
    target.mViewPager = null;
    target.mSwipeRefreshLayout = null;
    target.mAppbarLayout = null;
    target.mRecyclerView = null;
    target.livingList = null;
  }
}
