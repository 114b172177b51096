/*
 * Connects a DesignerSortFilter to its inflated layout. The constructor fills the list field and
 * routes clicks on the outer view to onClick, and unbind undoes both so the popup no longer holds
 * those views.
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

public class DesignerSortFilter_ViewBinding implements Unbinder {
  private DesignerSortFilter target;

  private View popupDesignerView;

  @UiThread
  public DesignerSortFilter_ViewBinding(final DesignerSortFilter target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; the quoted text names the
    // member in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.popup_designer_sort_listView, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.popup_designer_view, "method 'onClick'");
    popupDesignerView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps are dropped before reaching
    // onClick.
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
    DesignerSortFilter target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    popupDesignerView.setOnClickListener(null);
    popupDesignerView = null;
  }
}
