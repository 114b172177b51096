/*
 * ButterKnife binder that looks up the activity's recycler and refresh views by id, assigns them
 * to its fields, and sets those fields to null again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ArticleDetail2Activity_ViewBinding implements Unbinder {
  private ArticleDetail2Activity target;

  public ArticleDetail2Activity_ViewBinding(ArticleDetail2Activity target) {
    // The one-argument form searches the window's decor view, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetail2Activity_ViewBinding(ArticleDetail2Activity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ArticleDetail2Activity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
