/*
 * Looks up the map view and the two text views by id in the given root and assigns them to the
 * activity's fields, throwing an exception that names the field if one is missing or has the wrong
 * type; unbind clears them and throws if called a second time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class LocationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LocationActivity target;

  public LocationActivity_ViewBinding(LocationActivity target) {
    // Without a root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(LocationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mName = null;
    target.mContent = null;

    super.unbind();
  }
}
