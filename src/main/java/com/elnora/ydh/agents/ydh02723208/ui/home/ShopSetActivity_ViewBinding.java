/*
 * Binds the views of a ShopSetActivity layout onto the activity's fields and routes taps on seven
 * views to the activity's single onClick method, then undoes both in unbind. The constructor looks
 * up every view by id under the given root; a missing view fails there rather than later. The
 * seven clickable views are also kept in private fields, so unbind can remove their listeners. A
 * binding can be unbound once; a second unbind throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShopSetActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null and refuses to run again once it is null.
   */
  private ShopSetActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners and drop them.
   */
  private View upIconView;

  private View shopCarView;

  private View changeView;

  private View discountView;

  private View salesView;

  private View priceView;

  private View filterView;

  public ShopSetActivity_ViewBinding(ShopSetActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public ShopSetActivity_ViewBinding(final ShopSetActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.shop_set_listView, "field 'listView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.notDataLin = Utils.findRequiredViewAsType(source, R.id.no_data_lin, "field 'notDataLin'", LinearLayout.class);
    target.priceFilterText = Utils.findRequiredViewAsType(source, R.id.shop_set_price_text, "field 'priceFilterText'", TextView.class);
    target.priceFilterIcon = Utils.findRequiredViewAsType(source, R.id.shop_set_price_icon, "field 'priceFilterIcon'", ImageView.class);
    target.discountFiltertext = Utils.findRequiredViewAsType(source, R.id.shop_set_discount_text, "field 'discountFiltertext'", TextView.class);
    target.discountFilterIcon = Utils.findRequiredViewAsType(source, R.id.shop_set_discount_icon, "field 'discountFilterIcon'", ImageView.class);
    target.salesFilterText = Utils.findRequiredViewAsType(source, R.id.shop_set_sales_text, "field 'salesFilterText'", TextView.class);
    target.salesFilterIcon = Utils.findRequiredViewAsType(source, R.id.shop_set_sales_icon, "field 'salesFilterIcon'", ImageView.class);
    target.filterLin = Utils.findRequiredViewAsType(source, R.id.layout_shop_set_filter_lin, "field 'filterLin'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.shop_set_hot_tag, "field 'tagListView'", RecyclerView.class);
    target.brandListView = Utils.findRequiredViewAsType(source, R.id.shop_set_sort_listView, "field 'brandListView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The local variable is reused for each clickable view; each one is also saved to its field
    // before the listener is attached.
    view = Utils.findRequiredView(source, R.id.up_icon, "method 'onClick'");
    upIconView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views call the same target.onClick, which has to tell them apart by the view
        // it receives, such as its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_set_shop_car, "method 'onClick'");
    shopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_set_change, "method 'onClick'");
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_set_discount, "method 'onClick'");
    discountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_set_sales, "method 'onClick'");
    salesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_set_price, "method 'onClick'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_set_filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target first, because the field is cleared before the activity's fields are reset
    // through this local.
    ShopSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these keeps the activity from holding views after unbinding.
    target.listView = null;
    target.refresh = null;
    target.notDataLin = null;
    target.priceFilterText = null;
    target.priceFilterIcon = null;
    target.discountFiltertext = null;
    target.discountFilterIcon = null;
    target.salesFilterText = null;
    target.salesFilterIcon = null;
    target.filterLin = null;
    target.drawerLayout = null;
    target.tagListView = null;
    target.brandListView = null;
    target.title = null;

    // Each listener is removed before its view is dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    upIconView.setOnClickListener(null);
    upIconView = null;
    shopCarView.setOnClickListener(null);
    shopCarView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    discountView.setOnClickListener(null);
    discountView = null;
    salesView.setOnClickListener(null);
    salesView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
