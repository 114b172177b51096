/*
 * Connects LiveEndActivity's mGoHome view to its goHome method, and unbind undoes that connection.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class LiveEndActivity_ViewBinding implements Unbinder {

  private LiveEndActivity target;

  private View goHomeView;

  public LiveEndActivity_ViewBinding(LiveEndActivity target) {
    // Uses the window's decor view as the root in which mGoHome is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LiveEndActivity_ViewBinding(final LiveEndActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks mGoHome, and the debouncing listener drops rapid repeat clicks.
    goHomeView = Utils.findRequiredView(source, R.id.mGoHome, "method 'goHome'");
    goHomeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHome();
      }
    });
  }

  @Override
  public void unbind() {
    LiveEndActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
