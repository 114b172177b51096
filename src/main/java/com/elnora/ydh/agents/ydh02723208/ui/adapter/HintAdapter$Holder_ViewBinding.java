/*
 * Finds the hint TextView in a HintAdapter.Holder row and sets it on the holder. unbind clears it
 * again. unbind works only once: it nulls the stored holder, and a second call throws
 * IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HintAdapter$Holder_ViewBinding implements Unbinder {
  private HintAdapter.Holder target;

  @UiThread
  public HintAdapter$Holder_ViewBinding(HintAdapter.Holder target, View source) {
    this.target = target;

    // Looks up item_hint_text in the row and casts it to TextView. The quoted field name goes into
    // the error raised when that view is missing or has another type.
    target.hint = Utils.findRequiredViewAsType(source, R.id.item_hint_text, "field 'hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HintAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
  }
}
