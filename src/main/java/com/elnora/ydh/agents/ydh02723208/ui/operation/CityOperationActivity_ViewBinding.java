/*
 * Binds CityOperationActivity's two view fields from a root view and clears them again. Each
 * lookup throws if its id is missing or the view has a different type, so the layout must keep
 * these ids and classes.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CityOperationActivity_ViewBinding implements Unbinder {
  private CityOperationActivity target;

  public CityOperationActivity_ViewBinding(CityOperationActivity target) {
    // With no root given, the window's decor view is searched, so the content layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CityOperationActivity_ViewBinding(CityOperationActivity target, View source) {
    this.target = target;

    target.locationCity = Utils.findRequiredViewAsType(source, R.id.city_operation_city, "field 'locationCity'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.city_operation_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityOperationActivity target = this.target;
    // A second unbind finds target null and throws. Otherwise the reference is dropped first, then
    // both fields are nulled so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationCity = null;
    target.listView = null;
  }
}
