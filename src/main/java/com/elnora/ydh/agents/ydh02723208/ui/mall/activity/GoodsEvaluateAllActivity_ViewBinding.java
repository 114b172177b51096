/*
 * Connects the activity's three view fields to their views by id, and the base class binds the
 * title bar. unbind detaches them again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GoodsEvaluateAllActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private GoodsEvaluateAllActivity target;

  public GoodsEvaluateAllActivity_ViewBinding(GoodsEvaluateAllActivity target) {
    // The activity's decor view serves as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsEvaluateAllActivity_ViewBinding(GoodsEvaluateAllActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'mTagList'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateAllActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTagList = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
