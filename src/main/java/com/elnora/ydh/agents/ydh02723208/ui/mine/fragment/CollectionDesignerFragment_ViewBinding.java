/*
 * ButterKnife binding for CollectionDesignerFragment: the constructor writes the views with ids
 * recycler and refresh into the fragment's fields, and unbind sets them back to null. A second
 * unbind throws IllegalStateException.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CollectionDesignerFragment_ViewBinding implements Unbinder {
    private CollectionDesignerFragment target;

    @UiThread
    public CollectionDesignerFragment_ViewBinding(CollectionDesignerFragment target, View source) {
        this.target = target;

        // The view id differs from the field name, so the field name in the error message is the
        // one to search for.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectionDesignerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call fails on the null check.
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
    }
}
