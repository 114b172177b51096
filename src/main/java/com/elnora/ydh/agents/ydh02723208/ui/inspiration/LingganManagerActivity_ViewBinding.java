/*
 * Looks up the activity's views by id inside the given root view, assigns them to its fields, and
 * forwards events to the activity. Check changes on the select-all box go to checkAll, and clicks
 * on the delete and back views go to handle. Each lookup throws an exception naming the field or
 * method if the view is missing or has the wrong type. References to the views that carry
 * listeners are kept so unbind can detach those listeners, and unbind may run only once, since a
 * second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class LingganManagerActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private LingganManagerActivity target;

  private View checkAllView;
  private View deleteView;
  private View backView;

  public LingganManagerActivity_ViewBinding(LingganManagerActivity target) {
    // With no root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public LingganManagerActivity_ViewBinding(final LingganManagerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDownIcon = Utils.findRequiredViewAsType(source, R.id.down_icon, "field 'mDownIcon'", ImageView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottom = Utils.findRequiredView(source, R.id.bottom_view, "field 'mBottom'");
    View view;
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'checkAll'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", CheckBox.class);
    checkAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
        target.checkAll(checkBox, checked);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.delete, "method 'handle'");
    deleteView = view;
    // Clicks go through a debouncing listener, so a rapid second tap on delete or back is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'handle'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LingganManagerActivity target = this.target;
    // A null target means unbind already ran, which is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDownIcon = null;
    target.mAppBar = null;
    target.mRecyclerView = null;
    target.mBottom = null;
    target.mCheckAll = null;
    target.refreshLayout = null;

    ((CompoundButton) checkAllView).setOnCheckedChangeListener(null);
    checkAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The parent bindings are released last, after this class's own fields.
    super.unbind();
  }
}
