/*
 * Extends the base title screen's binding. super binds the base class's views from the same source
 * view, and then this class binds the suggestion text layout and a debounced submit click that
 * calls handle. unbind reverses that order: it clears this class's field and listener first, then
 * delegates to super.unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class FunctionalSuggestionsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private FunctionalSuggestionsActivity target;

  private View view7f0907bb;

  public FunctionalSuggestionsActivity_ViewBinding(FunctionalSuggestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FunctionalSuggestionsActivity_ViewBinding(final FunctionalSuggestionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws during construction if R.id.content_tv is absent or is not a TextInputLayout, so the
    // layout must provide it.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
    // The submit view is kept only so unbind can remove its listener; the activity has no field
    // for it.
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FunctionalSuggestionsActivity target = this.target;
    // A second call throws here, before super.unbind is reached, so the base bindings are not
    // released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextInputLayout = null;

    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;

    // Runs last, so the base class's bindings are released after this subclass's own.
    super.unbind();
  }
}
