/*
 * Connects DistributionWithdrawalActivity to its layout for ButterKnife. The constructor looks up
 * six views by id and stores them in the activity's fields, then attaches a debouncing click
 * listener to each of the record, submit and agreement views, and all three forward to handle. The
 * three clickable views are kept so that unbind can detach their listeners. unbind clears every
 * field the constructor set and may be called only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class DistributionWithdrawalActivity_ViewBinding implements Unbinder {
  private DistributionWithdrawalActivity target;

  private View viewTvRecord;

  private View viewSubmit;

  private View viewDistributionAgreement;

  public DistributionWithdrawalActivity_ViewBinding(DistributionWithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DistributionWithdrawalActivity_ViewBinding(final DistributionWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing or has another type, and the quoted text
    // names the field in that error.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.mTvService, "field 'mTvService'", TextView.class);
    target.mTvToAccount = Utils.findRequiredViewAsType(source, R.id.mTvToAccount, "field 'mTvToAccount'", TextView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.mTvRule, "field 'mTvRule'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.mTvAccount, "field 'mTvAccount'", EditText.class);
    target.mTvRealName = Utils.findRequiredViewAsType(source, R.id.mTvRealName, "field 'mTvRealName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'handle'");
    viewTvRecord = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a double tap
    // does not call handle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'handle'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvDistributionAgreement, "method 'handle'");
    viewDistributionAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.handle(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionWithdrawalActivity target = this.target;
    // A second unbind fails fast instead of touching references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
    target.mTvService = null;
    target.mTvToAccount = null;
    target.mTvRule = null;
    target.mTvAccount = null;
    target.mTvRealName = null;

    // The listeners are removed as well as the references, so the views no longer hold the
    // activity.
    viewTvRecord.setOnClickListener(null);
    viewTvRecord = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewDistributionAgreement.setOnClickListener(null);
    viewDistributionAgreement = null;
  }
}
