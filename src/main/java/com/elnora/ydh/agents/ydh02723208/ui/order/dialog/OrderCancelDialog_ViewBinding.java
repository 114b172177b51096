/*
 * Connects an OrderCancelDialog to its views: it finds the two lists and two titles in a source
 * view and puts a debouncing click listener on the submit button that calls the dialog's mClick.
 * unbind clears those fields, detaches the listener and drops the stored button reference.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class OrderCancelDialog_ViewBinding implements Unbinder {
    private OrderCancelDialog target;

    private View view7f0900b7;

    public OrderCancelDialog_ViewBinding(OrderCancelDialog target) {
        // Searches the dialog's window decor view, which holds the views only once the content has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderCancelDialog_ViewBinding(final OrderCancelDialog target, View source) {
        this.target = target;

        View view;
        target.reason = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_reasonListView, "field 'reason'", RecyclerView.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_hintListView, "field 'hint'", RecyclerView.class);
        target.hintTitle = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_hint_title, "field 'hintTitle'", TextView.class);
        target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.dialog_cancel_reason_title, "field 'reasonTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel_dialog_reason_submit, "method 'mClick'");
        // Kept so unbind can remove the click listener from the same button.
        view7f0900b7 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has posted its
        // re-enable, so a rapid double tap calls mClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.mClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OrderCancelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reason = null;
        target.hint = null;
        target.hintTitle = null;
        target.reasonTitle = null;

        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
    }
}
