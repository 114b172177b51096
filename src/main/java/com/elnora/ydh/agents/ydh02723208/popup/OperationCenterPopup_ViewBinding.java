/*
 * Binds the popup's list and letter slide bar by id and type, and sends close-icon clicks to close
 * through a debouncing listener. unbind nulls both fields and the icon's listener, and throws if
 * the bindings were already cleared.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.view.BrandSlideBar;

public class OperationCenterPopup_ViewBinding implements Unbinder {
  private OperationCenterPopup target;

  private View mIvCloseView;

  @UiThread
  public OperationCenterPopup_ViewBinding(final OperationCenterPopup target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Throws if the layout lacks a view with this id or the view is not a BrandSlideBar.
    target.mSlideBar = Utils.findRequiredViewAsType(source, R.id.mSlideBar, "field 'mSlideBar'", BrandSlideBar.class);
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'close'");
    mIvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationCenterPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSlideBar = null;

    // Detaching the listener stops the close icon from calling into the popup after unbind.
    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
