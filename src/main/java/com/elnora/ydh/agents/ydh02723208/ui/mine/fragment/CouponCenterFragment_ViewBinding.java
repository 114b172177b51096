/*
 * Copies the RecyclerView with id recycler from the inflated view into the fragment's
 * mRecyclerView, and fails if that view is missing or has another type. unbind clears the field
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CouponCenterFragment_ViewBinding implements Unbinder {
    private CouponCenterFragment target;

    public CouponCenterFragment_ViewBinding(CouponCenterFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CouponCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
