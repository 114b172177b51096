/*
 * Fills FreeAppointmentDialog's title, name and phone fields. It routes clicks on the close and
 * submit views to the dialog's handle method, passing the clicked view so handle can branch on its
 * id. unbind reverses this once; a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class FreeAppointmentDialog_ViewBinding implements Unbinder {
  private FreeAppointmentDialog target;

  private View closeView;
  private View submitView;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this
   * constructor runs.
   */
  public FreeAppointmentDialog_ViewBinding(FreeAppointmentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeAppointmentDialog_ViewBinding(final FreeAppointmentDialog target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException naming the field when its id is missing or
    // the view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhone'", EditText.class);
    // Close and submit get separate listeners that call the same method. Keeping each view lets
    // unbind detach both.
    view = Utils.findRequiredView(source, R.id.close, "method 'handle'");
    closeView = view;
    // Debouncing drops repeat taps that arrive before the previous click has been handled,
    // lowering the chance that a double tap on submit reaches onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled to mark the binding as
    // used.
    FreeAppointmentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mPhone = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
