/*
 * Looks up the recycler view and the refresh layout by id in the given root view and stores them
 * in the fragment's fields; unbind clears both fields again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class ExcellentCaseFragment_ViewBinding implements Unbinder {
    private ExcellentCaseFragment target;

    public ExcellentCaseFragment_ViewBinding(ExcellentCaseFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExcellentCaseFragment target = this.target;
        // Clearing target makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
