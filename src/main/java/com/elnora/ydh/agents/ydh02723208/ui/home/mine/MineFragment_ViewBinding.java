/*
 * Connects a MineFragment to the views of its inflated layout and sends their clicks back to it.
 * The constructor looks up each view by id inside a source view and stores it in the matching
 * fragment field, checking the type where the field is narrower than View. For each clickable view
 * it installs a debouncing listener that calls the fragment's single handle(View) method, and it
 * keeps the view in a private field. unbind reverses this: it nulls the fragment's fields,
 * detaches each listener, drops the kept views, and may run only once per binding. The constructor
 * therefore needs a layout that already contains every listed id.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * As an Unbinder, the owner can release all bindings with one unbind() call. An instance ties one
 * fragment to one view tree and cannot be reused after unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment only until unbind. A null value marks a binding that was already
   * cleared, and unbind checks for it to reject a second call.
   */
  private MineFragment target;

  /**
   * Each View field below keeps one clickable view so unbind can remove its listener later.
   * Several of them, such as the settings and cart buttons, have no field on the fragment, so this
   * is the only reference the binding keeps to them.
   */
  private View view7f090440;

  private View view7f090521;

  private View view7f090583;

  private View view7f090584;

  private View view7f090581;

  private View view7f09057e;

  private View view7f09057d;

  private View view7f0905c4;

  private View view7f090555;

  private View view7f090589;

  private View view7f09051f;

  private View view7f090565;

  private View view7f09045a;

  private View view7f0904e9;

  private View view7f090504;

  private View view7f0905fb;

  private View view7f0904f5;

  private View view7f09040e;

  private View view7f09040f;

  private View view7f0904f1;

  private View view7f090569;

  private View view7f09053a;

  private View view7f0905ae;

  private View view7f09040b;

  private View view7f09051c;

  private View view7f09055c;

  private View view7f0905af;

  /**
   * source is the root searched for every id. All lookups are required, so two cases make
   * construction throw an IllegalStateException whose message includes the quoted description
   * string. One is a layout that lacks a listed id. The other is a view of the wrong class for a
   * typed field. Fields assigned before the throw stay set on the fragment.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is fetched into it once, then assigned to the
    // fragment and also kept for later listener removal.
    View view;
    // Fields typed as plain View, like headStatusLin, take the found view with no type check.
    target.headStatusLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headStatusLin'");
    view = Utils.findRequiredView(source, R.id.mIvAvatar, "field 'mIvAvatar' and method 'handle'");
    // castView checks the found view against ImageView before assigning it. If a layout change
    // swaps the widget class, binding fails here instead of failing later with a
    // ClassCastException inside the fragment.
    target.mIvAvatar = Utils.castView(view, R.id.mIvAvatar, "field 'mIvAvatar'", ImageView.class);
    view7f090440 = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // processed the first one, so a quick double tap does not call handle twice. Each listener
    // captures the constructor's target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handle method with the clicked view, so the fragment
        // must tell the sources apart by that argument. Adding a clickable view means binding it
        // here and handling it in handle.
        target.handle(v);
      }
    });
    // Views with no click handling, like this nickname text, use findRequiredViewAsType, which
    // does the lookup and the type check in one call. No extra reference is kept because there is
    // no listener to remove.
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.mTvNickName, "field 'mTvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvDistribution, "field 'mTvDistribution' and method 'handle'");
    target.mTvDistribution = Utils.castView(view, R.id.mTvDistribution, "field 'mTvDistribution'", TextView.class);
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    // The five order-status texts follow the same pattern: type-checked as TextView, kept for
    // unbind, and wired to handle.
    view = Utils.findRequiredView(source, R.id.mTvOrderWaitPay, "field 'mTvOrderWaitPay' and method 'handle'");
    target.mTvOrderWaitPay = Utils.castView(view, R.id.mTvOrderWaitPay, "field 'mTvOrderWaitPay'", TextView.class);
    view7f090583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOrderWaitSend, "field 'mTvOrderWaitSend' and method 'handle'");
    target.mTvOrderWaitSend = Utils.castView(view, R.id.mTvOrderWaitSend, "field 'mTvOrderWaitSend'", TextView.class);
    view7f090584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOrderReceived, "field 'mTvOrderReceived' and method 'handle'");
    target.mTvOrderReceived = Utils.castView(view, R.id.mTvOrderReceived, "field 'mTvOrderReceived'", TextView.class);
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOrderComment, "field 'mTvOrderComment' and method 'handle'");
    target.mTvOrderComment = Utils.castView(view, R.id.mTvOrderComment, "field 'mTvOrderComment'", TextView.class);
    view7f09057e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvOrderAfterSale, "field 'mTvOrderAfterSale' and method 'handle'");
    target.mTvOrderAfterSale = Utils.castView(view, R.id.mTvOrderAfterSale, "field 'mTvOrderAfterSale'", TextView.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    // Only the view is looked up for both RecyclerView fields. Adapters and layout managers are
    // left to the fragment.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "field 'mTvSubmit' and method 'handle'");
    target.mTvSubmit = Utils.castView(view, R.id.mTvSubmit, "field 'mTvSubmit'", TextView.class);
    view7f0905c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvLive, "field 'mTvLive' and method 'handle'");
    target.mTvLive = Utils.castView(view, R.id.mTvLive, "field 'mTvLive'", TextView.class);
    view7f090555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    // Red-spot indicators are plain View fields with no listener, so they need no kept reference.
    target.mIvRedSpotLive = Utils.findRequiredView(source, R.id.mIvRedSpotLive, "field 'mIvRedSpotLive'");
    view = Utils.findRequiredView(source, R.id.mTvPhone, "field 'mTvPhone' and method 'handle'");
    target.mTvPhone = Utils.castView(view, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    view7f090589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDesignerPhone, "field 'mTvDesignerPhone' and method 'handle'");
    target.mTvDesignerPhone = Utils.castView(view, R.id.mTvDesignerPhone, "field 'mTvDesignerPhone'", TextView.class);
    view7f09051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    target.mCreateMyHomeLayout = Utils.findRequiredView(source, R.id.mCreateMyHomeLayout, "field 'mCreateMyHomeLayout'");
    view = Utils.findRequiredView(source, R.id.mTvMore, "field 'mTvMore' and method 'handle'");
    // mTvMore is assigned straight from the lookup with no cast, so the fragment field accepts a
    // plain View. Still, it is clickable and is kept for unbind like the typed ones.
    target.mTvMore = view;
    view7f090565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvMore, "field 'mIvMore' and method 'handle'");
    target.mIvMore = Utils.castView(view, R.id.mIvMore, "field 'mIvMore'", ImageView.class);
    view7f09045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAddress, "field 'mTvAddress' and method 'handle'");
    target.mTvAddress = Utils.castView(view, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    // This run of typed and untyped lookups fills display-only fields for the home project
    // section. None of them gets a listener, and unbind only nulls them.
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.mTvStyle, "field 'mTvStyle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.mTvType, "field 'mTvType'", TextView.class);
    target.mTvHouseKeeperName = Utils.findRequiredViewAsType(source, R.id.mTvHouseKeeperName, "field 'mTvHouseKeeperName'", TextView.class);
    target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.mTvDesignerName, "field 'mTvDesignerName'", TextView.class);
    target.mTvCurrentStep = Utils.findRequiredViewAsType(source, R.id.mTvCurrentStep, "field 'mTvCurrentStep'", TextView.class);
    target.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.mTvStepNum, "field 'mTvStepNum'", TextView.class);
    target.mCurrentStepView = Utils.findRequiredView(source, R.id.mCurrentStepView, "field 'mCurrentStepView'");
    target.mTvPriceView = Utils.findRequiredView(source, R.id.mTvPriceView, "field 'mTvPriceView'");
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvCase, "field 'mTvCase' and method 'handle'");
    target.mTvCase = Utils.castView(view, R.id.mTvCase, "field 'mTvCase'", TextView.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    target.mHouseKeeperView = Utils.findRequiredView(source, R.id.mHouseKeeperView, "field 'mHouseKeeperView'");
    target.mDesignerView = Utils.findRequiredView(source, R.id.mDesignerView, "field 'mDesignerView'");
    view = Utils.findRequiredView(source, R.id.mWarnLayoutBg, "field 'mWarnLayoutBg' and method 'handle'");
    // Like mTvMore, the warning background is stored uncast but is clickable. The nested
    // mWarnLayout below is display-only.
    target.mWarnLayoutBg = view;
    view7f0905fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    target.mWarnLayout = Utils.findRequiredView(source, R.id.mWarnLayout, "field 'mWarnLayout'");
    view = Utils.findRequiredView(source, R.id.mTvAppeal, "field 'mTvAppeal' and method 'handle'");
    target.mTvAppeal = Utils.castView(view, R.id.mTvAppeal, "field 'mTvAppeal'", TextView.class);
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.mTvRemark, "field 'mTvRemark'", TextView.class);
    target.mIvRedSpot = Utils.findRequiredView(source, R.id.mIvRedSpot, "field 'mIvRedSpot'");
    target.livingList = Utils.findRequiredViewAsType(source, R.id.livingList, "field 'livingList'", RecyclerView.class);
    // From here on the description names only the method. These views trigger handle but have no
    // fragment field, so the private fields are the only place they are kept.
    view = Utils.findRequiredView(source, R.id.mBtnSetting, "method 'handle'");
    view7f09040e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnShoppingCar, "method 'handle'");
    view7f09040f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAllOrder, "method 'handle'");
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMyCollect, "method 'handle'");
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvGroupBuy, "method 'handle'");
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvService, "method 'handle'");
    view7f0905ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnMsg, "method 'handle'");
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDesigner, "method 'handle'");
    view7f09051c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvManager, "method 'handle'");
    view7f09055c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvServiceProvider, "method 'handle'");
    view7f0905af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handle(v);
      }
    });
  }

  /**
   * Clears everything the constructor set up. Call it when the fragment's views are destroyed, so
   * the fragment stops referencing the old view tree and the views stop referencing the fragment
   * through their listeners.
   */
  @Override
  public void unbind() {
    // The target is read into a local first so the field can be nulled before the fragment's
    // fields are cleared. Any later call then fails fast.
    MineFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null. Any fragment code that can run after unbind,
    // such as a late network callback, must check them for null or it will throw a
    // NullPointerException.
    target.headStatusLin = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mTvDistribution = null;
    target.mTvOrderWaitPay = null;
    target.mTvOrderWaitSend = null;
    target.mTvOrderReceived = null;
    target.mTvOrderComment = null;
    target.mTvOrderAfterSale = null;
    target.mRecyclerView = null;
    target.mTvSubmit = null;
    target.mTvLive = null;
    target.mIvRedSpotLive = null;
    target.mTvPhone = null;
    target.mTvDesignerPhone = null;
    target.mCreateMyHomeLayout = null;
    target.mTvMore = null;
    target.mIvMore = null;
    target.mTvAddress = null;
    target.mTvStyle = null;
    target.mTvType = null;
    target.mTvHouseKeeperName = null;
    target.mTvDesignerName = null;
    target.mTvCurrentStep = null;
    target.mTvStepNum = null;
    target.mCurrentStepView = null;
    target.mTvPriceView = null;
    target.mTvPrice = null;
    target.mTvCase = null;
    target.mHouseKeeperView = null;
    target.mDesignerView = null;
    target.mWarnLayoutBg = null;
    target.mWarnLayout = null;
    target.mTvAppeal = null;
    target.mTvContent = null;
    target.mTvRemark = null;
    target.mIvRedSpot = null;
    target.livingList = null;

    // Removing each listener matters because the listener objects hold the fragment. If left
    // attached, any view that outlives the fragment would keep it reachable. This step also
    // reaches the views that have no fragment field, which the nulling above does not touch.
    view7f090440.setOnClickListener(null);
    view7f090440 = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
    view7f090583.setOnClickListener(null);
    view7f090583 = null;
    view7f090584.setOnClickListener(null);
    view7f090584 = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f09057e.setOnClickListener(null);
    view7f09057e = null;
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
    view7f0905c4.setOnClickListener(null);
    view7f0905c4 = null;
    view7f090555.setOnClickListener(null);
    view7f090555 = null;
    view7f090589.setOnClickListener(null);
    view7f090589 = null;
    view7f09051f.setOnClickListener(null);
    view7f09051f = null;
    view7f090565.setOnClickListener(null);
    view7f090565 = null;
    view7f09045a.setOnClickListener(null);
    view7f09045a = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    view7f09040e.setOnClickListener(null);
    view7f09040e = null;
    view7f09040f.setOnClickListener(null);
    view7f09040f = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f090569.setOnClickListener(null);
    view7f090569 = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;
    view7f0905ae.setOnClickListener(null);
    view7f0905ae = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f09055c.setOnClickListener(null);
    view7f09055c = null;
    // This is the last kept view. After this the binding holds no references, and only another
    // unbind call, which throws, can still reach it.
    view7f0905af.setOnClickListener(null);
    view7f0905af = null;
  }
}
