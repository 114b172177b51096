/*
 * Connects CreateMyHomeActivity's recycler view and refresh layout to their layout ids and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails when an id is missing or has the wrong view type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public class CreateMyHomeActivity_ViewBinding implements Unbinder {
    private CreateMyHomeActivity target;

    public CreateMyHomeActivity_ViewBinding(CreateMyHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreateMyHomeActivity_ViewBinding(CreateMyHomeActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", BaseSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CreateMyHomeActivity target = this.target;
        // Calling unbind a second time throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity must not touch these two fields.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
