/*
 * Connects QuoteDetailFragment to its inflated layout with ButterKnife. The constructor looks up
 * each needed view inside the given root and stores it in the fragment's fields. It also attaches
 * debounced click listeners to two views, and both listeners forward to the fragment's onClick.
 * unbind undoes this once per binding object: it nulls the fragment's view fields and detaches
 * both listeners. The constructor needs a root that already contains every listed ID.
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

public class QuoteDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks this binding as released.
   */
  private QuoteDetailFragment target;

  /**
   * Held so unbind can detach the click listener set in the constructor.
   */
  private View mIv3DImageView;

  /**
   * The fragment has no field for this view, since it is bound only for its click, so this
   * reference is the only way unbind can reach it.
   */
  private View mTvToCaseView;

  public QuoteDetailFragment_ViewBinding(final QuoteDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the ID is missing from source or the view
    // has another type, so a layout lacking any view fails at bind time.
    target.mPieChartView = Utils.findRequiredViewAsType(source, R.id.mPieChartView, "field 'mPieChartView'", PieChartView.class);
    target.mRecyclerViewDetail = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewDetail, "field 'mRecyclerViewDetail'", RecyclerView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.mTvTotalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvAveragePrice = Utils.findRequiredViewAsType(source, R.id.mTvAveragePrice, "field 'mTvAveragePrice'", TextView.class);
    target.mTvRestaurant = Utils.findRequiredViewAsType(source, R.id.mTvRestaurant, "field 'mTvRestaurant'", TextView.class);
    target.mTvBedroom = Utils.findRequiredViewAsType(source, R.id.mTvBedroom, "field 'mTvBedroom'", TextView.class);
    target.mTvKitchen = Utils.findRequiredViewAsType(source, R.id.mTvKitchen, "field 'mTvKitchen'", TextView.class);
    target.mTvToilet = Utils.findRequiredViewAsType(source, R.id.mTvToilet, "field 'mTvToilet'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.mTvOther, "field 'mTvOther'", TextView.class);
    // Looked up once as a plain View so the same instance becomes the fragment field after the
    // cast and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.mIv3DImage, "field 'mIv3DImage' and method 'onClick'");
    target.mIv3DImage = Utils.castView(view, R.id.mIv3DImage, "field 'mIv3DImage'", ImageView.class);
    mIv3DImageView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvProjectCount = Utils.findRequiredViewAsType(source, R.id.mTvProjectCount, "field 'mTvProjectCount'", TextView.class);
    target.mLayoutDesigner = Utils.findRequiredViewAsType(source, R.id.mLayoutDesigner, "field 'mLayoutDesigner'", LinearLayout.class);
    target.mDesignerHead = Utils.findRequiredViewAsType(source, R.id.mDesignerHead, "field 'mDesignerHead'", ImageView.class);
    target.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.mTvDesignerName, "field 'mTvDesignerName'", TextView.class);
    target.mTvDesignerExperience = Utils.findRequiredViewAsType(source, R.id.mTvDesignerExperience, "field 'mTvDesignerExperience'", TextView.class);
    target.mTvEstimateHint = Utils.findRequiredViewAsType(source, R.id.mTvEstimateHint, "field 'mTvEstimateHint'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mStyleList = Utils.findRequiredViewAsType(source, R.id.mStyleList, "field 'mStyleList'", RecyclerView.class);
    target.mDesignerWorkList = Utils.findRequiredViewAsType(source, R.id.mDesignerWorkList, "field 'mDesignerWorkList'", RecyclerView.class);
    // Both listeners call the same target.onClick, so the fragment must tell the 3D image and this
    // view apart by the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.mTvToCase, "method 'onClick'");
    mTvToCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    QuoteDetailFragment target = this.target;
    // Checking and clearing target first makes a second unbind throw instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mDesignerHead = null;
    target.mTvDesignerName = null;
    target.mTvDesignerExperience = null;
    target.mTvEstimateHint = null;
    target.mTvPrice = null;
    target.mStyleList = null;
    target.mDesignerWorkList = null;

    // The anonymous listeners capture the fragment, so removing them drops the views' references
    // back to it.
    mIv3DImageView.setOnClickListener(null);
    mIv3DImageView = null;
    mTvToCaseView.setOnClickListener(null);
    mTvToCaseView = null;
  }
}
