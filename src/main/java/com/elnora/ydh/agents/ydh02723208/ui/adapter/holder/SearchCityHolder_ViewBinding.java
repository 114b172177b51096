/*
 * Binds the list, title and current-city button of a SearchCityHolder by resource id with Butter
 * Knife, so the holder's init and refreshView can use them. unbind clears them once and throws on
 * a second call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SearchCityHolder_ViewBinding implements Unbinder {
  private SearchCityHolder target;

  public SearchCityHolder_ViewBinding(SearchCityHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, for
    // example a TextView at the button id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_search_city_listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.holder_search_city_title, "field 'title'", TextView.class);
    target.currentBut = Utils.findRequiredViewAsType(source, R.id.holder_search_city_current, "field 'currentBut'", Button.class);
  }

  @Override
  public void unbind() {
    SearchCityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.title = null;
    target.currentBut = null;
  }
}
