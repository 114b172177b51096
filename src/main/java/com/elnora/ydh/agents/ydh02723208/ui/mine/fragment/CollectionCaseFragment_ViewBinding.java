/*
 * ButterKnife binding for CollectionCaseFragment: the constructor looks up the recycler view and
 * refresh layout in the given root view and writes them into the fragment's fields, and unbind
 * clears them. It can be unbound only once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class CollectionCaseFragment_ViewBinding implements Unbinder {
    private CollectionCaseFragment target;

    @UiThread
    public CollectionCaseFragment_ViewBinding(CollectionCaseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the field name in its message if the id is missing or
        // has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectionCaseFragment target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
