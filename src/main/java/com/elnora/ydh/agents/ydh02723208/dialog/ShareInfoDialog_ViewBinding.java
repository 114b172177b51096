/*
 * Binds ShareInfoDialog's name, nickname, price, image and avatar views by id and routes its close
 * and submit views to handle(View); unbind undoes both. Utils.findRequiredView throws an exception
 * naming the field or method when an id is missing from the layout. The content must therefore be
 * set before binding, which ShareInfoDialog does by binding in onCreate after setContentView.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShareInfoDialog_ViewBinding implements Unbinder {
  private ShareInfoDialog target;

  private View viewClose;

  private View viewSubmit;

  @UiThread
  public ShareInfoDialog_ViewBinding(ShareInfoDialog target) {
    // Looks views up under the window's decor view, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareInfoDialog_ViewBinding(final ShareInfoDialog target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mNickName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", PriceTextView.class);
    View view;
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", RoundedImageView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'mHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'handle'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
    viewSubmit = view;
    // Submit and close taps both go to handle(View), debounced against rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    this.target = null;

    // After these fields are nulled the dialog no longer holds its views, so its content setters
    // must not be called afterwards.
    target.mName = null;
    target.mNickName = null;
    target.mPrice = null;
    target.mImg = null;
    target.mHead = null;

    // Removing the listeners drops their references to the dialog, so the views no longer keep it
    // reachable through handle.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
