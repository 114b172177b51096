/*
 * Assigns ShopSetFilterChildHolder's six view fields from views under the item root and clears
 * them again on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopSetFilterChildHolder_ViewBinding implements Unbinder {
  private ShopSetFilterChildHolder target;

  public ShopSetFilterChildHolder_ViewBinding(ShopSetFilterChildHolder target, View source) {
    this.target = target;

    // Each view is looked up by id under source. ButterKnife's findRequiredViewAsType throws
    // IllegalStateException, naming the field, if the id is missing or the view has another type,
    // so the layout must contain all six ids.
    target.inputManage = Utils.findRequiredViewAsType(source, R.id.item_filter_input_lin, "field 'inputManage'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.item_filter_more, "field 'more'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_filter_input_title, "field 'title'", TextView.class);
    target.lowInput = Utils.findRequiredViewAsType(source, R.id.item_filter_input_low, "field 'lowInput'", EditText.class);
    target.heightInput = Utils.findRequiredViewAsType(source, R.id.item_filter_input_height, "field 'heightInput'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_filter_listView, "field 'listView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopSetFilterChildHolder target = this.target;
    // unbind works only once: target is cleared first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the views can be released.
    target.inputManage = null;
    target.more = null;
    target.title = null;
    target.lowInput = null;
    target.heightInput = null;
    target.listView = null;
  }
}
