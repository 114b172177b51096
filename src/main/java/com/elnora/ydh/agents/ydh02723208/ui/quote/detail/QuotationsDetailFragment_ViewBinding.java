/*
 * Connects the fragment's annotated fields to views found in the inflated layout and routes taps
 * on the 3D image and the case link to the fragment's onClick. The constructor does every lookup
 * at once. unbind later nulls each field it set and removes both listeners, and it may run only
 * once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.PieChartView;

public class QuotationsDetailFragment_ViewBinding  implements Unbinder {
  /**
   * Cleared to null by unbind, which is also how a second unbind is detected.
   */
  private QuotationsDetailFragment target; //是实例
  //保存带点击事件的控件，解绑时移除监听
  private View mIv3DImageView;
  /**
   * Both click views are kept only so unbind can remove their listeners.
   */
  private View mTvToCaseView;

  public QuotationsDetailFragment_ViewBinding(QuotationsDetailFragment target, View source) { //target 真正的实例  source最外层的容器布局
    this.target = target;
    View view;
    //你布局里find多少个控件，这里就有几个
    target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.mPieChartView, "field 'mPieChartView'", PieChartView.class);
    // Each lookup throws with the quoted description if the id is missing from source or the view
    // has another type, so the layout must contain every bound id.
    target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewDetail, "field 'mRecyclerViewDetail'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvAveragePrice = Utils.findRequiredViewAsType(source, R.id.mTvAveragePrice, "field 'mTvAveragePrice'", TextView.class);
    target.mTvRestaurant = Utils.findRequiredViewAsType(source, R.id.mTvRestaurant, "field 'mTvRestaurant'", TextView.class);
    target.mTvBedroom = Utils.findRequiredViewAsType(source, R.id.mTvBedroom, "field 'mTvBedroom'", TextView.class);
    target.mTvKitchen = Utils.findRequiredViewAsType(source, R.id.mTvKitchen, "field 'mTvKitchen'", TextView.class);
    target.mTvToilet = Utils.findRequiredViewAsType(source, R.id.mTvToilet, "field 'mTvToilet'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.mTvOther, "field 'mTvOther'", TextView.class);
    // This view is both a field and a click target, so it is first found as a plain View, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.mIv3DImage, "field 'mIv3DImage' and method 'onClick'");
    target.mIv3DImage = Utils.castView(view, R.id.mIv3DImage, "field 'mIv3DImage'", ImageView.class);
    mIv3DImageView = view;
    // The debouncing listener ignores taps that arrive too soon after one it has handled, then
    // calls the fragment's single onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvProjectCount = Utils.findRequiredViewAsType(source, R.id.mTvProjectCount, "field 'mTvProjectCount'", TextView.class);
    target.mLayoutDesigner = Utils.findRequiredViewAsType(source, R.id.mLayoutDesigner, "field 'mLayoutDesigner'", LinearLayout.class);
    target.mIvDesignerAvatar = Utils.findRequiredViewAsType(source, R.id.item_designer_child_icon, "field 'mIvDesignerAvatar'", ImageView.class);
    target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.item_designer_child_name, "field 'mTvDesignerName'", TextView.class);
    target.mTvDesignerLabel = Utils.findRequiredViewAsType(source, R.id.item_designer_child_title, "field 'mTvDesignerLabel'", TextView.class);
    target.mTvDesignerExperience = Utils.findRequiredViewAsType(source, R.id.item_designer_child_experience, "field 'mTvDesignerExperience'", TextView.class);
    target.mTvDesignerPrice = Utils.findRequiredViewAsType(source, R.id.item_designer_child_cost, "field 'mTvDesignerPrice'", TextView.class);
    target.mRecyclerViewStyles = Utils.findRequiredViewAsType(source, R.id.item_designer_child_styles, "field 'mRecyclerViewStyles'", RecyclerView.class);
    target.mRecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.item_designer_child_show, "field 'mRecyclerViewPic'", RecyclerView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.item_designer_child_remark, "field 'mTvRemark'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.item_designer_child_companyName, "field 'mTvCompanyName'", TextView.class);
    target.mTvEstimateHint = Utils.findRequiredViewAsType(source, R.id.mTvEstimateHint, "field 'mTvEstimateHint'", TextView.class);
    // mTvToCase gets only a listener, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.mTvToCase, "method 'onClick'");
    mTvToCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuotationsDetailFragment target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, then every field the constructor set is nulled, so the fragment
    // holds no views after unbind.
    this.target = null;

    target.mPieChartView = null;
    target.mRecyclerViewDetail = null;
    target.mTvTotalPrice = null;
    target.mTvAveragePrice = null;
    target.mTvRestaurant = null;
    target.mTvBedroom = null;
    target.mTvKitchen = null;
    target.mTvToilet = null;
    target.mTvOther = null;
    target.mIv3DImage = null;
    target.mTvProjectCount = null;
    target.mLayoutDesigner = null;
    target.mIvDesignerAvatar = null;
    target.mTvDesignerName = null;
    target.mTvDesignerLabel = null;
    target.mTvDesignerExperience = null;
    target.mTvDesignerPrice = null;
    target.mRecyclerViewStyles = null;
    target.mRecyclerViewPic = null;
    target.mTvRemark = null;
    target.mTvCompanyName = null;
    target.mTvEstimateHint = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    mIv3DImageView.setOnClickListener(null);
    mIv3DImageView = null;
    mTvToCaseView.setOnClickListener(null);
    mTvToCaseView = null;
  }
}
