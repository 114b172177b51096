/*
 * Connects GoodsListActivity to its layout with ButterKnife. The constructor finds each required
 * view by id, stores it in the activity's fields and attaches a debouncing click listener that
 * forwards to handle. The four view-numbered fields keep the clickable views so unbind can detach
 * their listeners. unbind clears the activity fields and those views, and it may run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Holds a clickable view for unbind; mBtnPrice and mFilter have no activity field, so fields
   * like this are the only references to them.
   */
  private View view2131297296;

  private View view2131297286;

  private View view2131297292;

  private View view2131297329;

  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    // The brand and style buttons are both stored in the activity and wired to handle, while the
    // price and filter buttons are only wired.
    view = Utils.findRequiredView(source, R.id.mBtnBrand, "field 'mBtnBrand' and method 'handle'");
    target.mBtnBrand = view;
    view2131297286 = view;
    // DebouncingOnClickListener ignores a click that follows another before its debounce resets,
    // so a rapid double tap reaches handle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnStyle, "field 'mBtnStyle' and method 'handle'");
    target.mBtnStyle = view;
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.mTvBrand, "field 'mTvBrand'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.mTvStyle, "field 'mTvStyle'", TextView.class);
    target.mIvPrice = Utils.findRequiredViewAsType(source, R.id.mIvPrice, "field 'mIvPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mBtnPrice, "method 'handle'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mFilter, "method 'handle'");
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvPrice = null;
    target.mBtnBrand = null;
    target.mBtnStyle = null;
    target.mTvBrand = null;
    target.mTvStyle = null;
    target.mIvPrice = null;

    // Removing the listeners drops the activity reference that each inner listener holds.
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
  }
}
