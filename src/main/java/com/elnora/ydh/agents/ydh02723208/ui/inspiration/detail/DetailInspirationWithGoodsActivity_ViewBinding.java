/*
 * Connects the activity's annotated fields and its handle method to the views of a layout. The
 * constructor looks up each id under the source view, casts it where the field has a narrower
 * type, stores it on the target, and gives each clickable view a DebouncingOnClickListener that
 * forwards to target.handle. Each view that got a listener is also kept in a field here, so unbind
 * can detach the listener after clearing the target's references. unbind may run only once for
 * each binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.arcview.PerfectArcView;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class DetailInspirationWithGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private DetailInspirationWithGoodsActivity target;

  /**
   * Holds the collection_img view so unbind can remove its listener. The nine fields below do the
   * same, in order, for location, img_3d, back, share, check_all, tv_choose_goods, shop_car,
   * to_designer and designer_view.
   */
  private View view2131296500;

  private View view2131297249;

  private View view2131296869;

  private View view2131296379;

  private View view2131298163;

  private View view2131296461;

  private View view2131298392;

  private View view2131298164;

  private View view2131298352;

  private View view2131296556;

  public DetailInspirationWithGoodsActivity_ViewBinding(
      DetailInspirationWithGoodsActivity target) {
    // Activity form: the window's decor view is the search root, so the content layout must
    // already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DetailInspirationWithGoodsActivity_ViewBinding(final DetailInspirationWithGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error.
    target.headLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headLin'");
    target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
    view = Utils.findRequiredView(source, R.id.collection_img, "field 'collection_img' and method 'handle'");
    // castView rejects a view of another class with an error that names the field, so the mismatch
    // shows up at bind time rather than as a later ClassCastException.
    target.collection_img = Utils.castView(view, R.id.collection_img, "field 'collection_img'", ImageView.class);
    view2131296500 = view;
    // The debouncing listener drops a rapid repeat tap, so one quick double tap does not run
    // handle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'handle'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.house_type = Utils.findRequiredViewAsType(source, R.id.house_type, "field 'house_type'", TextView.class);
    target.tv_style = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tv_style'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_3d, "field 'img_3d' and method 'handle'");
    target.img_3d = Utils.castView(view, R.id.img_3d, "field 'img_3d'", ImageView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.arc_view = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arc_view'", PerfectArcView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", BaseNoScrollViewPager.class);
    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageNavigation'", PageNavigationView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'handle'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'handle'");
    target.mShare = Utils.castView(view, R.id.share, "field 'mShare'", ImageView.class);
    view2131298163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.view_menu = Utils.findRequiredView(source, R.id.view_menu, "field 'view_menu'");
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'handle'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", TextView.class);
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_goods, "field 'tvChooseGoods' and method 'handle'");
    target.tvChooseGoods = Utils.castView(view, R.id.tv_choose_goods, "field 'tvChooseGoods'", TextView.class);
    view2131298392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_car, "field 'shop_car' and method 'handle'");
    // shop_car is declared as a plain View, so it is stored without a cast.
    target.shop_car = view;
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    // to_designer and designer_view have no field on the target. They are bound only for clicks,
    // and only the fields in this class keep them.
    view = Utils.findRequiredView(source, R.id.to_designer, "method 'handle'");
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.designer_view, "method 'handle'");
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailInspirationWithGoodsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so the check above catches any later call; the method
    // goes on using the local copy.
    this.target = null;

    // Releases the target's view references; any activity code that runs after unbind and reads
    // these fields gets null.
    target.headLin = null;
    target.status_view = null;
    target.collection_img = null;
    target.mHead = null;
    target.tv_name = null;
    target.location = null;
    target.house_type = null;
    target.tv_style = null;
    target.tv_area = null;
    target.mName = null;
    target.img_3d = null;
    target.arc_view = null;
    target.mViewPager = null;
    target.pageNavigation = null;
    target.mAppBarLayout = null;
    target.mBack = null;
    target.mShare = null;
    target.view_menu = null;
    target.mCheckAll = null;
    target.tvChooseGoods = null;
    target.shop_car = null;

    // Listeners are removed from the views themselves so they stop referring to the target, and
    // then the fields here are dropped.
    view2131296500.setOnClickListener(null);
    view2131296500 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131298163.setOnClickListener(null);
    view2131298163 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131298392.setOnClickListener(null);
    view2131298392 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
  }
}
