/*
 * Binds SearchCityActivity's five view fields to views looked up by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root. unbind works once: it clears target, and a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.view.CitySlideBar;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout missing any of these ids fails at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.search_city_listView, "field 'listView'", RecyclerView.class);
    target.citySlideBar = Utils.findRequiredViewAsType(source, R.id.slidebar, "field 'citySlideBar'", CitySlideBar.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.search_city_input, "field 'input'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.citySlideBar = null;
    target.input = null;
    target.title = null;
    target.left = null;
  }
}
