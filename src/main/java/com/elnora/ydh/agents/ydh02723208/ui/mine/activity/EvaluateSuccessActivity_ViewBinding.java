/*
 * Binds the evaluation-success screen's views onto EvaluateSuccessActivity fields and routes
 * clicks on three views to its handle method; unbind undoes both. The one-argument constructor
 * uses the window's decor view as the lookup root. The two-argument constructor looks up each view
 * by id and throws if a view is missing or has the wrong type. Each clickable view is kept in a
 * field so that unbind can detach its listener. unbind may run only once, because it nulls target
 * before releasing anything.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class EvaluateSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value marks the binding as released and makes a second
   * unbind throw.
   */
  private EvaluateSuccessActivity target;

  private View view7f0908cf;

  private View view7f0903f4;

  private View view7f090716;

  public EvaluateSuccessActivity_ViewBinding(EvaluateSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluateSuccessActivity_ViewBinding(final EvaluateSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The up icon is both the mBack field and a click source, so it is found once and then cast to
    // ImageView instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.up_icon, "field 'mBack' and method 'handle'");
    target.mBack = Utils.castView(view, R.id.up_icon, "field 'mBack'", ImageView.class);
    view7f0908cf = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a quick double tap calls handle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    target.headLin = Utils.findRequiredViewAsType(source, R.id.head_status_lin, "field 'headLin'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // This view and the next one have no activity field, so each is kept only here for detaching
    // its listener later.
    view = Utils.findRequiredView(source, R.id.look_pingjia, "method 'handle'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_home, "method 'handle'");
    view7f090716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluateSuccessActivity target = this.target;
    // Reading target into a local first lets the fields be nulled after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.headLin = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous listener, which holds the captured target
    // activity.
    view7f0908cf.setOnClickListener(null);
    view7f0908cf = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f090716.setOnClickListener(null);
    view7f090716 = null;
  }
}
