/*
 * Binds the channel grid, hot list and carousel for CircleHeadHolder by id. unbind clears all
 * three and can run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.youth.banner.Banner;

public class CircleHeadHolder_ViewBinding implements Unbinder {
  private CircleHeadHolder target;

  public CircleHeadHolder_ViewBinding(CircleHeadHolder target, View source) {
    this.target = target;

    target.mChannel = Utils.findRequiredViewAsType(source, R.id.channel_list, "field 'mChannel'", RecyclerView.class);
    target.mHotList = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mHotList'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    CircleHeadHolder target = this.target;
    // Throws if unbind is called twice, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChannel = null;
    target.mHotList = null;
    target.mBanner = null;
  }
}
