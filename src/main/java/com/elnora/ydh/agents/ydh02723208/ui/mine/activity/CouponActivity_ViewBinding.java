/*
 * Binds CouponActivity's two image buttons, its tab strip and its pager to its fields. The two
 * images are also click targets, and both send taps to handle(View) through debouncing listeners.
 * unbind clears the four fields and detaches both listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class CouponActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CouponActivity target;

  /**
   * These two views are kept only so unbind can remove their listeners.
   */
  private View view_coupon_center;
  private View view_coupon_record;

  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. castView throws
    // IllegalStateException if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.coupon_center, "field 'mCouponCenter' and method 'handle'");
    target.mCouponCenter = Utils.castView(view, R.id.coupon_center, "field 'mCouponCenter'", ImageView.class);
    view_coupon_center = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both images call the same handle, which tells them apart by the view passed in.
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_record, "field 'mRecord' and method 'handle'");
    target.mRecord = Utils.castView(view, R.id.coupon_record, "field 'mRecord'", ImageView.class);
    view_coupon_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    // The tab strip and pager are plain fields with no click handling.
    target.pageNavigation = Utils.findRequiredViewAsType(source, R.id.tab, "field 'pageNavigation'", PageNavigationView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPage'", BaseNoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat unbind throws once target has been cleared.
    this.target = null;

    target.mCouponCenter = null;
    target.mRecord = null;
    target.pageNavigation = null;
    target.viewPage = null;

    // Listeners are removed so the views stop referencing the activity.
    view_coupon_center.setOnClickListener(null);
    view_coupon_center = null;
    view_coupon_record.setOnClickListener(null);
    view_coupon_record = null;

    super.unbind();
  }
}
