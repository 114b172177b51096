/*
 * Binds the views of a MineServiceHolder row to the holder's fields by resource id, using Butter
 * Knife, and sends clicks on the craft view and the child-manage view to the holder's single
 * onClick method. The constructor does all lookups and listener setup. unbind undoes this once: it
 * nulls the holder's fields and detaches both listeners. The binding keeps its own references to
 * the two clickable views, so unbind can clear their listeners after the holder's fields are gone.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;

public class MineServiceHolder_ViewBinding implements Unbinder {
  private MineServiceHolder target;

  /**
   * Kept here rather than read back from the holder, because unbind nulls target.craft before it
   * detaches this view's listener.
   */
  private View craftView;

  private View childManageView;

  public MineServiceHolder_ViewBinding(final MineServiceHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, so a layout missing one of these ids fails at bind time.
    target.listView = Utils.findRequiredViewAsType(source, R.id.item_mine_child_listView, "field 'listView'", RecyclerView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.item_mine_service_number, "field 'number'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.item_mine_service_spec, "field 'spec'", TextView.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.item_mine_service_source, "field 'source'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_mine_service_craft, "field 'craft' and method 'onClick'");
    target.craft = Utils.castView(view, R.id.item_mine_service_craft, "field 'craft'", TextView.class);
    craftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.item_mine_service_price, "field 'price'", PriceTextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.item_mine_service_total_price, "field 'totalPrice'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.item_mine_service_total_service, "field 'totalNum'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_mine_service_image, "field 'image'", ImageView.class);
    target.chileManageText = Utils.findRequiredViewAsType(source, R.id.item_mine_service_childManage_text, "field 'chileManageText'", TextView.class);
    target.chileManageIcon = Utils.findRequiredViewAsType(source, R.id.item_mine_service_childManage_icon, "field 'chileManageIcon'", ImageView.class);
    // The child-manage container only gets a click listener and is not stored on the holder. Both
    // listeners call the same onClick, which has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.item_mine_service_childManage, "method 'onClick'");
    childManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineServiceHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.number = null;
    target.spec = null;
    target.source = null;
    target.craft = null;
    target.price = null;
    target.totalPrice = null;
    target.totalNum = null;
    target.image = null;
    target.chileManageText = null;
    target.chileManageIcon = null;

    craftView.setOnClickListener(null);
    craftView = null;
    childManageView.setOnClickListener(null);
    childManageView = null;
  }
}
