/*
 * Connects a DistributionCenterActivity to its layout. The constructor looks up sixteen views by
 * id, stores them in the activity's fields, and attaches a debounced click listener to twelve
 * views. Each of those listeners forwards the clicked view to the activity's single handle method.
 * The twelve clickable views are also kept in this object's own fields so that unbind can later
 * detach their listeners. Binding happens once in the constructor, and unbind may run only once
 * afterwards, because a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;

/**
 * Remarks: 分销中心
 */
public class DistributionCenterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private DistributionCenterActivity target;

  /**
   * Views carrying a click listener, held only so unbind can remove each listener. Three of them
   * (banner, code, upLv) are also activity fields; the other nine are not.
   */
  private View bannerClick;
  private View tvCodeClick;
  private View upLvClick;
  private View ivBackClick;
  private View registerUserClick;
  private View allMySubordinatesClick;
  private View mySubordinatesClick;
  private View tvMyFansClick;
  private View tvMyDistributionIncomeClick;
  private View myFansViewClick;
  private View myDistributionIncomeViewClick;
  private View tvShareClick;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set or every required lookup fails.
   */
  public DistributionCenterActivity_ViewBinding(DistributionCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is missing from source, or the view is not of the expected
   * class, the library throws and names the field or method from the description string, so no
   * field is left silently null.
   */
  public DistributionCenterActivity_ViewBinding(final DistributionCenterActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also fills a field.
    View view;
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    target.mTvRegisteredUser = Utils.findRequiredViewAsType(source, R.id.mTvRegisteredUser, "field 'mTvRegisteredUser'", TextView.class);
    target.mTvDirectlyPushTheLowerLevel = Utils.findRequiredViewAsType(source, R.id.mTvDirectlyPushTheLowerLevel, "field 'mTvDirectlyPushTheLowerLevel'", TextView.class);
    target.mTvAllSubordinates = Utils.findRequiredViewAsType(source, R.id.mTvAllSubordinates, "field 'mTvAllSubordinates'", TextView.class);
    target.mTvAddedToday = Utils.findRequiredViewAsType(source, R.id.mTvAddedToday, "field 'mTvAddedToday'", TextView.class);
    // Found as a plain View first, so the same object can be cast for the field and also receive a
    // listener.
    view = Utils.findRequiredView(source, R.id.mBannerView, "field 'mBannerView' and method 'handle'");
    target.mBannerView = Utils.castView(view, R.id.mBannerView, "field 'mBannerView'", ImageView.class);
    bannerClick = view;
    // The debouncing listener ignores repeat clicks that arrive before it is re-enabled on the
    // main thread, so a fast double tap reaches handle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twelve listeners call the same method, so handle has to tell the views apart, for
        // example by the clicked view's id.
        target.handle(clicked);
      }
    });
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mTvLevelName = Utils.findRequiredViewAsType(source, R.id.mTvLevelName, "field 'mTvLevelName'", TextView.class);
    target.mTvSnickname = Utils.findRequiredViewAsType(source, R.id.mTvSnickname, "field 'mTvSnickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCode, "field 'mTvCode' and method 'handle'");
    target.mTvCode = Utils.castView(view, R.id.mTvCode, "field 'mTvCode'", TextView.class);
    tvCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mUpLv, "field 'mUpLv' and method 'handle'");
    // mUpLv is stored as a raw View with no cast, so any view type with this id satisfies the
    // binding.
    target.mUpLv = view;
    upLvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    target.mTvPromotionOrderVolume = Utils.findRequiredViewAsType(source, R.id.mTvPromotionOrderVolume, "field 'mTvPromotionOrderVolume'", PriceTextView.class);
    target.mTvCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.mTvCumulativeIncome, "field 'mTvCumulativeIncome'", PriceTextView.class);
    target.mTvEstimatedIncome = Utils.findRequiredViewAsType(source, R.id.mTvEstimatedIncome, "field 'mTvEstimatedIncome'", PriceTextView.class);
    target.mTvEarningsThisMonth = Utils.findRequiredViewAsType(source, R.id.mTvEarningsThisMonth, "field 'mTvEarningsThisMonth'", PriceTextView.class);
    // From here on, views are bound only for clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.mIvBack, "method 'handle'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRegisterUser, "method 'handle'");
    registerUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mAllMySubordinates, "method 'handle'");
    allMySubordinatesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMySubordinates, "method 'handle'");
    mySubordinatesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMyFans, "method 'handle'");
    tvMyFansClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMyDistributionIncome, "method 'handle'");
    tvMyDistributionIncomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMyFansView, "method 'handle'");
    myFansViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mMyDistributionIncomeView, "method 'handle'");
    myDistributionIncomeViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvShare, "method 'handle'");
    tvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the check and the clearing act
    // on one reference.
    DistributionCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views of a layout that is
    // being torn down.
    target.mIvHead = null;
    target.mTvNickName = null;
    target.mTvRegisteredUser = null;
    target.mTvDirectlyPushTheLowerLevel = null;
    target.mTvAllSubordinates = null;
    target.mTvAddedToday = null;
    target.mBannerView = null;
    target.mTvLevel = null;
    target.mTvLevelName = null;
    target.mTvSnickname = null;
    target.mTvCode = null;
    target.mUpLv = null;
    target.mTvPromotionOrderVolume = null;
    target.mTvCumulativeIncome = null;
    target.mTvEstimatedIncome = null;
    target.mTvEarningsThisMonth = null;

    // Each listener is an anonymous class that captures target. Removing it stops the views from
    // keeping the activity reachable, and the field is then cleared as well.
    bannerClick.setOnClickListener(null);
    bannerClick = null;
    tvCodeClick.setOnClickListener(null);
    tvCodeClick = null;
    upLvClick.setOnClickListener(null);
    upLvClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    registerUserClick.setOnClickListener(null);
    registerUserClick = null;
    allMySubordinatesClick.setOnClickListener(null);
    allMySubordinatesClick = null;
    mySubordinatesClick.setOnClickListener(null);
    mySubordinatesClick = null;
    tvMyFansClick.setOnClickListener(null);
    tvMyFansClick = null;
    tvMyDistributionIncomeClick.setOnClickListener(null);
    tvMyDistributionIncomeClick = null;
    myFansViewClick.setOnClickListener(null);
    myFansViewClick = null;
    myDistributionIncomeViewClick.setOnClickListener(null);
    myDistributionIncomeViewClick = null;
    tvShareClick.setOnClickListener(null);
    tvShareClick = null;
  }
}
