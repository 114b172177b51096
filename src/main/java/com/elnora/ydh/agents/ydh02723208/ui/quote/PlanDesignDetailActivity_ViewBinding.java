/*
 * Binds the views of a plan detail screen into fields of PlanDesignDetailActivity and sends clicks
 * on ten of those views to the activity's single handle(View) method, using the ButterKnife
 * runtime helpers. Every lookup is required, so a layout that lacks any listed id throws while the
 * binding is being built. The description string given with each lookup names the field or method
 * and appears in that error. The listener views are also kept in this object's own fields, because
 * some of them have no field in the activity and unbind still has to detach them. Binding is meant
 * to happen once, after the content view is set, and unbind then once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.X5WebView;

public class PlanDesignDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null value is what
   * marks the bindings as already cleared.
   */
  private PlanDesignDetailActivity target;

  /**
   * Held only so unbind can remove the listener again. The other view* fields below follow the
   * same pattern, one for each view wired to handle.
   */
  private View viewDesignerInfo;

  private View viewOperateInfo;

  private View viewConsult;

  private View viewQuotationList;

  private View viewShare;

  private View viewBtn3D;

  private View viewGuide;

  private View viewBack;

  private View viewAddReserveAdvisory;

  private View viewCollection;

  public PlanDesignDetailActivity_ViewBinding(PlanDesignDetailActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the window are found.
    // The content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PlanDesignDetailActivity_ViewBinding(final PlanDesignDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source. The quoted text names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.mDesignerInfoView, "field 'mDesignerInfoView' and method 'handle'");
    target.mDesignerInfoView = view;
    viewDesignerInfo = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // being handled, so a quick double tap calls handle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mOperateInfoView, "field 'mOperateInfoView' and method 'handle'");
    target.mOperateInfoView = view;
    viewOperateInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    // Beyond the plain lookup, this also casts the view to the given class and throws if the view
    // has a different type.
    target.mImg = Utils.findRequiredViewAsType(source, R.id.mImg, "field 'mImg'", ImageView.class);
    target.mTvPlanName = Utils.findRequiredViewAsType(source, R.id.mTvPlanName, "field 'mTvPlanName'", TextView.class);
    target.mVillageName = Utils.findRequiredViewAsType(source, R.id.mVillageName, "field 'mVillageName'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.mTvHouseType, "field 'mTvHouseType'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.mTvArea, "field 'mTvArea'", TextView.class);
    target.mTvStyle = Utils.findRequiredViewAsType(source, R.id.mTvStyle, "field 'mTvStyle'", TextView.class);
    target.mDesignerHead = Utils.findRequiredViewAsType(source, R.id.mDesignerHead, "field 'mDesignerHead'", ImageView.class);
    target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.mTvDesignerName, "field 'mTvDesignerName'", TextView.class);
    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.mTvLevel, "field 'mTvLevel'", TextView.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.mTvYear, "field 'mTvYear'", TextView.class);
    target.mOperateImg = Utils.findRequiredViewAsType(source, R.id.mOperateImg, "field 'mOperateImg'", ImageView.class);
    target.mTvOperateName = Utils.findRequiredViewAsType(source, R.id.mTvOperateName, "field 'mTvOperateName'", TextView.class);
    target.mTvOperateAddress = Utils.findRequiredViewAsType(source, R.id.mTvOperateAddress, "field 'mTvOperateAddress'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    target.mTvGoodRate = Utils.findRequiredViewAsType(source, R.id.mTvGoodRate, "field 'mTvGoodRate'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.mBtnConsult, "field 'mBtnConsult' and method 'handle'");
    target.mBtnConsult = view;
    viewConsult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mQuotationList, "field 'mQuotationList' and method 'handle'");
    target.mQuotationList = view;
    viewQuotationList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.mIvCollection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollectCount = Utils.findRequiredViewAsType(source, R.id.mTvCollectCount, "field 'mTvCollectCount'", TextView.class);
    // Kept as a plain View, so no cast or type check is applied.
    target.mHeadStatusLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'mHeadStatusLin'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTitle'", TextView.class);
    target.mTitleBgView = Utils.findRequiredView(source, R.id.mTitleBgView, "field 'mTitleBgView'");
    view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'handle'");
    // Found first as an untyped view so the same instance can be both the click source and, after
    // castView checks it, the ImageView field.
    target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mStyleList = Utils.findRequiredViewAsType(source, R.id.mStyleList, "field 'mStyleList'", RecyclerView.class);
    // Only a listener is bound here; the activity has no field for this view, so viewBtn3D is the
    // sole reference to it.
    view = Utils.findRequiredView(source, R.id.mBtn3D, "method 'handle'");
    viewBtn3D = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnGuide, "method 'handle'");
    viewGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvShare, "method 'handle'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnAddReserveAdvisory, "method 'handle'");
    viewAddReserveAdvisory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCollectionView, "method 'handle'");
    viewCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanDesignDetailActivity target = this.target;
    // A second call to unbind fails here. The target is cleared before any other step, so a call
    // that throws part-way still counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that the views are no longer reachable through them
    // once the bindings are gone.
    target.mDesignerInfoView = null;
    target.mOperateInfoView = null;
    target.mImg = null;
    target.mTvPlanName = null;
    target.mVillageName = null;
    target.mTvHouseType = null;
    target.mTvArea = null;
    target.mTvStyle = null;
    target.mDesignerHead = null;
    target.mTvDesignerName = null;
    target.mTvLevel = null;
    target.mTvYear = null;
    target.mOperateImg = null;
    target.mTvOperateName = null;
    target.mTvOperateAddress = null;
    target.mTvNum = null;
    target.mTvGoodRate = null;
    target.mWebView = null;
    target.mBtnConsult = null;
    target.mQuotationList = null;
    target.mIvCollection = null;
    target.mTvCollectCount = null;
    target.mHeadStatusLin = null;
    target.mScrollView = null;
    target.mTitle = null;
    target.mTitleBgView = null;
    target.mIvBack = null;
    target.mStyleList = null;

    // Detaching each listener removes the view's reference to the anonymous listener, which holds
    // the activity. Each view* field is then dropped.
    viewDesignerInfo.setOnClickListener(null);
    viewDesignerInfo = null;
    viewOperateInfo.setOnClickListener(null);
    viewOperateInfo = null;
    viewConsult.setOnClickListener(null);
    viewConsult = null;
    viewQuotationList.setOnClickListener(null);
    viewQuotationList = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtn3D.setOnClickListener(null);
    viewBtn3D = null;
    viewGuide.setOnClickListener(null);
    viewGuide = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewAddReserveAdvisory.setOnClickListener(null);
    viewAddReserveAdvisory = null;
    viewCollection.setOnClickListener(null);
    viewCollection = null;
  }
}
