/*
 * Connects GroupShoppingFailureFragment to its layout for ButterKnife: the constructor looks up
 * the RecyclerView and the refresh layout in the given root view and stores them in the fragment's
 * fields, and unbind clears those fields again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GroupShoppingFailureFragment_ViewBinding implements Unbinder {
    private GroupShoppingFailureFragment target;

    public GroupShoppingFailureFragment_ViewBinding(GroupShoppingFailureFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout without recycler or refresh fails right at binding.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GroupShoppingFailureFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
