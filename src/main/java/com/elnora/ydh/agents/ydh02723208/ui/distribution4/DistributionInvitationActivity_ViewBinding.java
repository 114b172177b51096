/*
 * Connects the invitation screen: it looks up the code input and wires the submit and skip buttons
 * to submit() and skip(). The button views are kept only so unbind() can remove their listeners.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionInvitationActivity_ViewBinding implements Unbinder {
  private DistributionInvitationActivity target;

  private View mTvSubmitView;

  private View mTvSkipView;

  @UiThread
  public DistributionInvitationActivity_ViewBinding(DistributionInvitationActivity target) {
    // Resolves all ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionInvitationActivity_ViewBinding(final DistributionInvitationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the input is missing or is not an EditText.
    target.mTvInvitationCode = Utils.findRequiredViewAsType(source, R.id.mTvInvitationCode, "field 'mTvInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'submit'");
    mTvSubmitView = view;
    // The debouncing listener ignores repeat taps that arrive before the first is handled, which
    // limits duplicate inviter lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvSkip, "method 'skip'");
    mTvSkipView = view;
    // Skip gets its own debounced listener, so a quick second tap does not send a second
    // registration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  public void unbind() {
    DistributionInvitationActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInvitationCode = null;

    // Clears both listeners so the retained buttons stop calling the finished activity.
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mTvSkipView.setOnClickListener(null);
    mTvSkipView = null;
  }
}
