/*
 * Fills QuickQuotationActivity's five view fields from a root view, and routes clicks on the clear
 * icon to clear() through ButterKnife's DebouncingOnClickListener. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears the fields and detaches the
 * click listener, and a second unbind throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class QuickQuotationActivity_ViewBinding implements Unbinder {
  private QuickQuotationActivity target;

  /**
   * Holds the clear icon so unbind can remove its click listener after the target's field is
   * nulled.
   */
  private View view7f09041f;

  public QuickQuotationActivity_ViewBinding(QuickQuotationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickQuotationActivity_ViewBinding(final QuickQuotationActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    // The view is looked up once and used both for the mClear field and for the clear() click
    // handler.
    view = Utils.findRequiredView(source, R.id.mClear, "field 'mClear' and method 'clear'");
    target.mClear = Utils.castView(view, R.id.mClear, "field 'mClear'", ImageView.class);
    view7f09041f = view;
    // The debouncing listener drops clicks that arrive in quick succession, so clear() is not run
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.mTvTip, "field 'mTvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    QuickQuotationActivity target = this.target;
    // Nulling target first makes any later unbind fail fast instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mEtSearch = null;
    target.mClear = null;
    target.mTvTip = null;

    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
  }
}
