/*
 * Binds DesignerFilterPopup: it fills listView from source and sends taps on popup_designer_view
 * to target.onClick through a debounced listener. unbind reverses this once.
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

public class DesignerFilterPopup_ViewBinding implements Unbinder {
  private DesignerFilterPopup target;

  private View popupDesignerView;

  @UiThread
  public DesignerFilterPopup_ViewBinding(DesignerFilterPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView; the message names the field.
    target.listView = Utils.findRequiredViewAsType(source, R.id.popup_designer_listView, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.popup_designer_view, "method 'onClick'");
    popupDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    DesignerFilterPopup target = this.target;
    // A second call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    // Clears the listener so the view no longer holds a reference to the popup.
    popupDesignerView.setOnClickListener(null);
    popupDesignerView = null;
  }
}
