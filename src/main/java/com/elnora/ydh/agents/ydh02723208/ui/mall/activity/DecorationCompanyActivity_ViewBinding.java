/*
 * Binds DecorationCompanyActivity's recycler and refresh views on top of the base title-bar
 * bindings, and releases both layers on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DecorationCompanyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DecorationCompanyActivity target;

  @UiThread
  public DecorationCompanyActivity_ViewBinding(DecorationCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorationCompanyActivity_ViewBinding(DecorationCompanyActivity target, View source) {
    // The base binding runs first, so the title-bar views are set before this class looks up its
    // own.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DecorationCompanyActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;

    // The base bindings are released last, the reverse of the order the constructor used.
    super.unbind();
  }
}
