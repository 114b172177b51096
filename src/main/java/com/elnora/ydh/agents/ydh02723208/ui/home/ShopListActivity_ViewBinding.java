/*
 * Fills ShopListActivity's five view fields from a root view, or from the window's decor view when
 * only the activity is given. A missing or wrong-typed view makes the Utils lookup fail. unbind
 * nulls every field, and a second call throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup gives the field's description, so a failed binding names the field involved.
   */
  public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.shop_list_listView, "field 'listView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'rightText'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.up_icon, "field 'left'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // The target is cleared before the fields, so a repeat unbind is rejected rather than
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.title = null;
    target.rightText = null;
    target.left = null;
    target.appBar = null;
  }
}
