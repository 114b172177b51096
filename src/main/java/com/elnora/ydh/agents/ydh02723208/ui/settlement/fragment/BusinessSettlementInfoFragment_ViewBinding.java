/*
 * Connects a BusinessSettlementInfoFragment to its inflated layout through Butterknife. The
 * constructor finds each required view by id in source, casts it to the field's type and stores it
 * on the fragment. It also attaches debounced click listeners that call chooseHead, chooseType,
 * chooseBusinessLicense, next and toChoose. Each clicked view is kept in a field so unbind can
 * later detach its listener. unbind clears the fragment's view fields and those listeners, and
 * calling it a second time throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.ContainsEmojiEditText;

public class BusinessSettlementInfoFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind, and null here afterwards is what marks the binding as already cleared.
   */
  private BusinessSettlementInfoFragment target;

  /**
   * Each of these click-view fields exists only so unbind can remove the listener set on that
   * view.
   */
  private View headClickView;

  private View typeClickView;

  private View licenseClickView;

  private View nextClickView;

  private View choosePicClickView;

  public BusinessSettlementInfoFragment_ViewBinding(
      final BusinessSettlementInfoFragment target, View source) {
    this.target = target;

    View view;
    // mIvHead is both a field and a click target, so the view is looked up once and reused for the
    // cast and the listener. If the id is absent from source, findRequiredView throws, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.mIvHead, "field 'mIvHead' and method 'chooseHead'");
    target.mIvHead = Utils.castView(view, R.id.mIvHead, "field 'mIvHead'", ImageView.class);
    headClickView = view;
    // The debouncing listener ignores a further click until the current one has been dispatched,
    // so a quick double tap reaches chooseHead once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseHead();
      }
    });
    target.mIvHeadAdd = Utils.findRequiredViewAsType(source, R.id.mIvHeadAdd, "field 'mIvHeadAdd'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.mTvShopName, "field 'mTvShopName'", EditText.class);
    target.mTvClass = Utils.findRequiredViewAsType(source, R.id.mTvClass, "field 'mTvClass'", EditText.class);
    target.mTvBrand = Utils.findRequiredViewAsType(source, R.id.mTvBrand, "field 'mTvBrand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvType, "field 'mTvType' and method 'chooseType'");
    target.mTvType = Utils.castView(view, R.id.mTvType, "field 'mTvType'", TextView.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseType();
      }
    });
    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.mTvIntroduce, "field 'mTvIntroduce'", ContainsEmojiEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // These two layouts are stored as plain View, so no cast is applied.
    target.mBusinessLicenseLayout = Utils.findRequiredView(source, R.id.mBusinessLicenseLayout, "field 'mBusinessLicenseLayout'");
    target.mBrandLayout = Utils.findRequiredView(source, R.id.mBrandLayout, "field 'mBrandLayout'");
    view = Utils.findRequiredView(source, R.id.mIvBusinessLicense, "field 'mIvBusinessLicense' and method 'chooseBusinessLicense'");
    target.mIvBusinessLicense = Utils.castView(view, R.id.mIvBusinessLicense, "field 'mIvBusinessLicense'", ImageView.class);
    licenseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBusinessLicense();
      }
    });
    target.mCamera = Utils.findRequiredView(source, R.id.mCamera, "field 'mCamera'");
    // mTvNext and mChoosePic have no field on the fragment, only a click handler, so just the view
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.mTvNext, "method 'next'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.mChoosePic, "method 'toChoose'");
    choosePicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChoose();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSettlementInfoFragment target = this.target;
    // Throwing on a second call lets this method run once only; otherwise the listener fields
    // below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment holds no references into the destroyed view hierarchy.
    target.mIvHead = null;
    target.mIvHeadAdd = null;
    target.mTvShopName = null;
    target.mTvClass = null;
    target.mTvBrand = null;
    target.mTvType = null;
    target.mTvIntroduce = null;
    target.mRecyclerView = null;
    target.mBusinessLicenseLayout = null;
    target.mBrandLayout = null;
    target.mIvBusinessLicense = null;
    target.mCamera = null;

    // Removing each listener also drops that listener's captured reference to the fragment.
    headClickView.setOnClickListener(null);
    headClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    licenseClickView.setOnClickListener(null);
    licenseClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    choosePicClickView.setOnClickListener(null);
    choosePicClickView = null;
  }
}
