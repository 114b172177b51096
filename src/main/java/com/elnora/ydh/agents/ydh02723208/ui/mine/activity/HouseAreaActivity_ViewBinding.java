/*
 * Binds HouseAreaActivity's area EditText and attaches debounced click listeners to the back icon
 * and the save button. Both listeners call handle, which tells the two views apart by view id. The
 * clickable views are kept in fields so unbind can detach their listeners. unbind clears the
 * target first, so calling it twice throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HouseAreaActivity_ViewBinding implements Unbinder {
  private HouseAreaActivity target;

  private View view7f0908cf;

  private View view7f090737;

  public HouseAreaActivity_ViewBinding(HouseAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseAreaActivity_ViewBinding(final HouseAreaActivity target, View source) {
    this.target = target;

    View view;
    // Throws during construction if R.id.tv_area is missing or is not an EditText, so the
    // activity's layout must contain it.
    target.mArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mArea'", EditText.class);
    // The back icon has no activity field, so it is looked up only for its click binding.
    view = Utils.findRequiredView(source, R.id.up_icon, "method 'handle'");
    view7f0908cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "method 'handle'");
    view7f090737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HouseAreaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mArea = null;

    // Detaching the listeners drops the anonymous classes, which still hold the captured activity.
    view7f0908cf.setOnClickListener(null);
    view7f0908cf = null;
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
  }
}
