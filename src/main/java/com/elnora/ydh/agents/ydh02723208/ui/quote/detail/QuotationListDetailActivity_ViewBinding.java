/*
 * Binds the activity's annotated view fields and two click handlers to views found by id, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view. Each
 * required lookup throws if the id is missing or the view has the wrong type. The two clickable
 * views are kept so that unbind can detach their listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class QuotationListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it, which makes a second unbind throw.
   */
  private QuotationListDetailActivity target;

  private View mCollectionView;

  private View mTvAppointment;

  public QuotationListDetailActivity_ViewBinding(QuotationListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotationListDetailActivity_ViewBinding(final QuotationListDetailActivity target,
      View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.mTvDesc, "field 'mTvDesc'", TextView.class);
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.mIvCollection = Utils.findRequiredViewAsType(source, R.id.mIvCollection, "field 'mIvCollection'", ImageView.class);
    target.mTvCollect = Utils.findRequiredViewAsType(source, R.id.mTvCollect, "field 'mTvCollect'", TextView.class);
    target.mAppbarLayout = Utils.findRequiredView(source, R.id.mAppbarLayout, "field 'mAppbarLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.mCollectionView, "method 'collection'");
    mCollectionView = view;
    // Debounced listener that forwards to collection(), so rapid repeated taps are dropped rather
    // than each sending a collect request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAppointment, "method 'yuyue'");
    mTvAppointment = view;
    // Forwards to yuyue() with the same debouncing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yuyue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationListDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRecyclerView = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.bottom = null;
    target.mIvCollection = null;
    target.mTvCollect = null;
    target.mAppbarLayout = null;

    // Removing the listeners stops these views from holding a reference to the activity through
    // target.
    mCollectionView.setOnClickListener(null);
    mCollectionView = null;
    mTvAppointment.setOnClickListener(null);
    mTvAppointment = null;
  }
}
