/*
 * Binds GoodsFilterPopup to its layout. The constructor looks up the list and both price fields by
 * id and casts them to their types. It routes clicks on the back and left icons to the same
 * onClick, which tells them apart by id. unbind reverses this, and a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class GoodsFilterPopup_ViewBinding implements Unbinder {
  private GoodsFilterPopup target;

  private View mIvBackView;

  private View mIvLeftView;

  @UiThread
  public GoodsFilterPopup_ViewBinding(final GoodsFilterPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout lacking
    // any of these three views fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvMinPrice = Utils.findRequiredViewAsType(source, R.id.mTvMinPrice, "field 'mTvMinPrice'", EditText.class);
    target.mTvMaxPrice = Utils.findRequiredViewAsType(source, R.id.mTvMaxPrice, "field 'mTvMaxPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
    mIvBackView = view;
    // Debounced, so quick repeat taps on the icon do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvLeft, "method 'onClick'");
    mIvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFilterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvMinPrice = null;
    target.mTvMaxPrice = null;

    // Both listeners are removed before their references are dropped, so the icons stop calling
    // into the unbound popup.
    mIvBackView.setOnClickListener(null);
    mIvBackView = null;
    mIvLeftView.setOnClickListener(null);
    mIvLeftView = null;
  }
}
