/*
 * Binds the pay-history fragment's amount TextView and payment-record RecyclerView from the
 * inflated view. On unbind it nulls both fields, after checking that unbind has not already run.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CreateHomePayHistoryFragment_ViewBinding implements Unbinder {
  private CreateHomePayHistoryFragment target;

  public CreateHomePayHistoryFragment_ViewBinding(CreateHomePayHistoryFragment target,
      View source) {
    this.target = target;

    // Both lookups are required, so if the layout lacks either id, findRequiredViewAsType throws
    // instead of leaving the field null.
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.fragment_pay_history_payMoney, "field 'payMoney'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_pay_history, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateHomePayHistoryFragment target = this.target;
    // A repeated unbind throws IllegalStateException because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payMoney = null;
    target.mRecyclerView = null;
  }
}
