/*
 * Binds the designer-info screen's views onto DesignerInfoActivity fields with ButterKnife
 * helpers, on top of the title-bar bindings that the superclass constructor sets up. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each required view by id, casts it to its field type, and routes clicks on the to_designer view
 * to toDesigner through a debouncing listener. unbind may run once: it drops the stored target,
 * nulls each bound field, detaches the listener and then lets the superclass release its own
 * bindings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DesignerInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DesignerInfoActivity target;

  /**
   * Keeps the to_designer view so unbind can still remove its click listener after the target
   * reference has been dropped.
   */
  private View view7f090830;

  public DesignerInfoActivity_ViewBinding(DesignerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DesignerInfoActivity_ViewBinding(final DesignerInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDown = Utils.findRequiredViewAsType(source, R.id.down_text, "field 'mDown'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is fetched untyped first
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.to_designer, "field 'mTvDesigner' and method 'toDesigner'");
    target.mTvDesigner = Utils.castView(view, R.id.to_designer, "field 'mTvDesigner'", TextView.class);
    view7f090830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDesigner();
      }
    });
  }

  @Override
  public void unbind() {
    DesignerInfoActivity target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDown = null;
    target.tv_count = null;
    target.mAppBar = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mTvDesigner = null;

    view7f090830.setOnClickListener(null);
    view7f090830 = null;

    super.unbind();
  }
}
