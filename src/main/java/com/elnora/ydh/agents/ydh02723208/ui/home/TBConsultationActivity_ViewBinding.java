/*
 * Adds the RecyclerView and refresh layout of TBConsultationActivity on top of the views bound by
 * the base title binding. The superclass constructor runs first; unbind clears these two fields
 * and then lets the base class clear its own views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TBConsultationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private TBConsultationActivity target;

  public TBConsultationActivity_ViewBinding(TBConsultationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TBConsultationActivity_ViewBinding(TBConsultationActivity target, View source) {
    super(target, source);

    // Kept for unbind; null afterwards marks the binding as cleared.
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TBConsultationActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
