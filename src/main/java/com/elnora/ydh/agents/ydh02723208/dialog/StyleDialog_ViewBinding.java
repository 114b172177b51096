/*
 * Binds StyleDialog's grid view and routes taps on the close icon to its close method; unbind
 * releases both. The one-argument form looks views up under the dialog window's decor view, so the
 * layout must already be set.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class StyleDialog_ViewBinding implements Unbinder {
  private StyleDialog target;

  private View mIvCloseView;

  @UiThread
  public StyleDialog_ViewBinding(StyleDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StyleDialog_ViewBinding(final StyleDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mIvClose, "method 'close'");
    mIvCloseView = view;
    // The listener is debounced, so a rapid double tap doesn't call close twice.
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
    StyleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.mRecyclerView = null;

    mIvCloseView.setOnClickListener(null);
    mIvCloseView = null;
  }
}
