/*
 * Binds ShopStoreFragment's list, four header labels and four arrow images to their views, and
 * routes clicks on the four header containers to the fragment's handle method. The click views are
 * kept in fields so unbind can remove their listeners as well as clearing the fragment's fields;
 * unbind may follow construction only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ShopStoreFragment_ViewBinding implements Unbinder {
  private ShopStoreFragment target;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  private View scoreView;
  private View priceView;
  private View salesVolumeView;
  private View zongheView;

  public ShopStoreFragment_ViewBinding(ShopStoreFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the inflated layout or the view is not
    // of the stated class, so a layout change shows up here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.holder_shop_store, "field 'listView'", RecyclerView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_sales_volume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tv_sales_volume'", TextView.class);
    target.tv_zonghe = Utils.findRequiredViewAsType(source, R.id.tv_zonghe, "field 'tv_zonghe'", TextView.class);
    target.aes_desc1 = Utils.findRequiredViewAsType(source, R.id.aes_desc1, "field 'aes_desc1'", ImageView.class);
    target.aes_desc2 = Utils.findRequiredViewAsType(source, R.id.aes_desc2, "field 'aes_desc2'", ImageView.class);
    target.aes_desc3 = Utils.findRequiredViewAsType(source, R.id.aes_desc3, "field 'aes_desc3'", ImageView.class);
    target.aes_desc4 = Utils.findRequiredViewAsType(source, R.id.aes_desc4, "field 'aes_desc4'", ImageView.class);
    View view;
    view =  Utils.findRequiredView(source, R.id.score_view, "method 'handle'");
    scoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap does not advance a header's click counter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view =  Utils.findRequiredView(source, R.id.price_view, "method 'handle'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view =  Utils.findRequiredView(source, R.id.sales_volume_view, "method 'handle'");
    salesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view =  Utils.findRequiredView(source, R.id.zonghe_view, "method 'handle'");
    zongheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopStoreFragment target = this.target;
    // Calling unbind a second time throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.tv_score = null;
    target.tv_price = null;
    target.tv_sales_volume = null;
    target.tv_zonghe = null;
    target.aes_desc1 = null;
    target.aes_desc2 = null;
    target.aes_desc3 = null;
    target.aes_desc4 = null;

    // Removing the listeners drops the references they hold to the fragment through target.
    scoreView.setOnClickListener(null);
    scoreView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    salesVolumeView.setOnClickListener(null);
    salesVolumeView = null;
    zongheView.setOnClickListener(null);
    zongheView = null;
  }
}
