/*
 * Binds PromptDialog's hint text view and gives each of the close, left and right views a
 * debounced click listener that passes the clicked view to the dialog's click method. The
 * constructor looks up every view under the given source view, and a missing view fails the
 * lookup. unbind undoes this once: it clears the dialog's hint field and detaches all three
 * listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class PromptDialog_ViewBinding implements Unbinder {
  private PromptDialog target;

  private View view7f090135;

  private View view7f090137;

  private View view7f090138;

  /**
   * Uses the dialog window's decor view as the lookup root, so the dialog must already have a
   * window when this runs.
   */
  public PromptDialog_ViewBinding(PromptDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptDialog_ViewBinding(final PromptDialog target, View source) {
    this.target = target;

    View view;
    target.hint = Utils.findRequiredViewAsType(source, R.id.dialog_prompt_hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_prompt_close, "method 'click'");
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_prompt_left, "method 'click'");
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_prompt_right, "method 'click'");
    view7f090138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PromptDialog target = this.target;
    // The first call sets target to null, so any later call throws here instead of clearing the
    // listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;

    view7f090135.setOnClickListener(null);
    view7f090135 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090138.setOnClickListener(null);
    view7f090138 = null;
  }
}
