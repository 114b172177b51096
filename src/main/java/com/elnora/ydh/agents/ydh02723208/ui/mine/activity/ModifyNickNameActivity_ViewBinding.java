/*
 * Binds ModifyNickNameActivity's nickname EditText and attaches debounced click listeners to the
 * back icon and the save button, both routed to handle. handle chooses the action by view id. The
 * clickable views are kept in fields so unbind can remove their listeners. unbind nulls target
 * first, so it can run only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class ModifyNickNameActivity_ViewBinding implements Unbinder {
  private ModifyNickNameActivity target;

  private View view7f0908cf;

  private View view7f090737;

  public ModifyNickNameActivity_ViewBinding(ModifyNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNickNameActivity_ViewBinding(final ModifyNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws during construction if R.id.nick_name is missing or is not an EditText.
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", EditText.class);
    // The back icon is not an activity field, so only its click is bound and the view is stored
    // here.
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
    ModifyNickNameActivity target = this.target;
    // A repeated unbind fails here before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNickName = null;

    // Removing the listeners drops the anonymous classes that captured the activity.
    view7f0908cf.setOnClickListener(null);
    view7f0908cf = null;
    view7f090737.setOnClickListener(null);
    view7f090737 = null;
  }
}
