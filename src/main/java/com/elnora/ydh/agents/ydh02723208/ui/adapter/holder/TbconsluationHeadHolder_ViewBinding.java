/*
 * Looks up each view field of TbconsluationHeadHolder under the given root and sends clicks on the
 * more link to its onClick; unbind clears those fields and detaches the click listener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class TbconsluationHeadHolder_ViewBinding implements Unbinder {
  private TbconsluationHeadHolder target;

  private View view7f090245;

  public TbconsluationHeadHolder_ViewBinding(final TbconsluationHeadHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hot_more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.hot_more, "field 'more'", TextView.class);
    // The clicked view is kept so unbind can still remove its listener after the target's fields
    // are nulled.
    view7f090245 = view;
    // The debouncing listener ignores rapid repeat taps before calling the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mHuodong = Utils.findRequiredViewAsType(source, R.id.huodong, "field 'mHuodong'", RecyclerView.class);
    target.iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    TbconsluationHeadHolder target = this.target;
    // Nulling the target at once makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.mRecyclerView = null;
    target.mHuodong = null;
    target.iv_play = null;
    target.detailPlayer = null;

    // Detaching the listener stops taps from reaching a holder whose fields are now null.
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
  }
}
