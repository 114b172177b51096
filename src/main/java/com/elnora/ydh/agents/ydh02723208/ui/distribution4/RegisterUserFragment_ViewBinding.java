/*
 * Butter Knife binding that looks up the fragment's four bound views by id in the inflated root
 * and stores them in its fields. unbind clears those fields again, so the fragment must not touch
 * them after unbinding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class RegisterUserFragment_ViewBinding implements Unbinder {
  private RegisterUserFragment target;

  /**
   * Each lookup throws if the id is absent from the layout or the view has another type, and the
   * message names the field.
   */
  public RegisterUserFragment_ViewBinding(RegisterUserFragment target, View source) {
    this.target = target;

    target.mIvSort = Utils.findRequiredViewAsType(source, R.id.mIvSort, "field 'mIvSort'", ImageView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.mTvTotal, "field 'mTvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterUserFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSort = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvTotal = null;
  }
}
