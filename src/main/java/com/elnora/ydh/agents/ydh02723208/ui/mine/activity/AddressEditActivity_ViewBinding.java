/*
 * Connects AddressEditActivity to its layout. The constructor finds each required view by id,
 * assigns it to the activity's fields, and attaches debounced click listeners on the area and save
 * views that forward to onClick. unbind reverses all of this.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class AddressEditActivity_ViewBinding implements Unbinder {
  private AddressEditActivity target;

  private View viewMTvArea;

  private View viewMTvSave;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.mEtUserName, "field 'mEtUserName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", EditText.class);
    View view;
    // The area view is both a field and a click target, so it is found once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.mTvArea, "field 'mTvArea' and method 'onClick'");
    target.mTvArea = Utils.castView(view, R.id.mTvArea, "field 'mTvArea'", TextView.class);
    viewMTvArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.mEtAddress, "field 'mEtAddress'", EditText.class);
    target.mCbDefault = Utils.findRequiredViewAsType(source, R.id.mCbDefault, "field 'mCbDefault'", CheckBox.class);
    // The save view has no field; it is kept only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.mTvSave, "method 'onClick'");
    viewMTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressEditActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUserName = null;
    target.mEtPhone = null;
    target.mTvArea = null;
    target.mEtAddress = null;
    target.mCbDefault = null;

    // Listeners are removed so these views no longer hold a reference to the activity.
    viewMTvArea.setOnClickListener(null);
    viewMTvArea = null;
    viewMTvSave.setOnClickListener(null);
    viewMTvSave = null;
  }
}
