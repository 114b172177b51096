/*
 * Connects NavigationActivity's layout to its code. The constructor finds the map view and stores
 * it in mMapView, and it wires the navigation button to onClick; unbind undoes both. The
 * one-argument constructor searches the window's decor view, so the content layout must already be
 * set or the required lookups throw.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.elnora.ydh.agents.ydh02723208.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  private View navigationButView;

  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.navigation_map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.navigation_but, "method 'onClick'");
    navigationButView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NavigationActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;

    // Removing the listener drops its reference back to the activity.
    navigationButView.setOnClickListener(null);
    navigationButView = null;
  }
}
