/*
 * Binds the SearchVillageActivity layout's views to the activity's fields and routes clicks on
 * three of them to the activity's handle method. unbind undoes all of it. The constructor looks up
 * each required view by resource id in the given root and casts it where the field needs a type.
 * It keeps the three clickable views in its own fields so that unbind can detach their listeners.
 * unbind may run only once per binding.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SearchVillageActivity_ViewBinding implements Unbinder {
  private SearchVillageActivity target;

  private View view2131755379;

  private View view2131755880;

  private View view2131755877;

  /**
   * Uses the activity window's decor view as the root to search, so the activity must already have
   * a window.
   */
  public SearchVillageActivity_ViewBinding(SearchVillageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchVillageActivity_ViewBinding(final SearchVillageActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
    // mClear is both a field and a click target, so it is found once as a plain View, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.mClear, "field 'mClear' and method 'handle'");
    target.mClear = Utils.castView(view, R.id.mClear, "field 'mClear'", ImageView.class);
    view2131755379 = view;
    // The debouncing listener forwards the click to handle. All three clickable views share that
    // one method, so handle must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVillageFooter = Utils.findRequiredView(source, R.id.mVillageFooter, "field 'mVillageFooter'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.mVillageName = Utils.findRequiredViewAsType(source, R.id.mVillageName, "field 'mVillageName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.mTvAddress, "field 'mTvAddress'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.mTvNum, "field 'mTvNum'", TextView.class);
    // mTvToSearch and mReLocation have no field on the activity. Only their click listeners are
    // bound, and the views are kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.mTvToSearch, "method 'handle'");
    view2131755880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mReLocation, "method 'handle'");
    view2131755877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchVillageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mClear = null;
    target.mRecyclerView = null;
    target.mVillageFooter = null;
    target.view1 = null;
    target.view2 = null;
    target.mVillageName = null;
    target.mTvAddress = null;
    target.mTvNum = null;

    // The anonymous listeners reference the activity, so they are removed from the views before
    // the references are dropped.
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755880.setOnClickListener(null);
    view2131755880 = null;
    view2131755877.setOnClickListener(null);
    view2131755877 = null;
  }
}
