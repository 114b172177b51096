/*
 * Finds the coupon RecyclerView in a source view and stores it on a CouponCheckDialog; the
 * one-argument form searches the dialog's window decor view. unbind clears the field and throws if
 * it is called twice.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CouponCheckDialog_ViewBinding implements Unbinder {
    private CouponCheckDialog target;

    public CouponCheckDialog_ViewBinding(CouponCheckDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponCheckDialog_ViewBinding(CouponCheckDialog target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_listView, "field 'listView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponCheckDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
