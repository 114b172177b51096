/*
 * Wires SearchVillagePopup to its layout. It binds mRecyclerView and routes clicks on the
 * mLayoutRoot view to handle, which dismisses the popup. The root view is kept in a field so
 * unbind can detach its listener.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SearchVillagePopup_ViewBinding implements Unbinder {
    private SearchVillagePopup target;

    private View mLayoutRootView;

    public SearchVillagePopup_ViewBinding(SearchVillagePopup target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        mLayoutRootView = view = Utils.findRequiredView(source, R.id.mLayoutRoot, "method 'handle'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls handle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle();
            }
        });
    }

    @Override
    public void unbind() {
        SearchVillagePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Detaching the listener stops the root view from calling handle on a popup whose bindings
        // have been cleared.
        mLayoutRootView.setOnClickListener(null);
        mLayoutRootView = null;
    }
}
