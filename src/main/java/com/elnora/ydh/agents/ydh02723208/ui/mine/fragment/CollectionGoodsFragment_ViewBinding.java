/*
 * Assigns the fragment's recycler view and swipe-refresh layout from views found by id under the
 * given root, and nulls them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class CollectionGoodsFragment_ViewBinding implements Unbinder {
  private CollectionGoodsFragment target;

  public CollectionGoodsFragment_ViewBinding(CollectionGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name goes into that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectionGoodsFragment target = this.target;
    // A binding can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
