/*
 * Fills the two ButterKnife-bound fields of a RecommendModel from an inflated root view, failing
 * if either id is missing, and clears them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class RecommendModel_ViewBinding implements Unbinder {
  private RecommendModel target;

  public RecommendModel_ViewBinding(RecommendModel target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.model_recommend_listView, "field 'listView'", RecyclerView.class);
    target.lin = Utils.findRequiredView(source, R.id.model_recommend_manage, "field 'lin'");
  }

  @Override
  public void unbind() {
    RecommendModel target = this.target;
    // The first unbind nulls target, so any later call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.lin = null;
  }
}
