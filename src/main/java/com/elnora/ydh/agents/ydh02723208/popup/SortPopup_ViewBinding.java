/*
 * Binds SortPopup's mRecyclerView field to the view with that id in source. unbind clears the
 * field and throws if it is called a second time.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class SortPopup_ViewBinding implements Unbinder {
    private SortPopup target;

    public SortPopup_ViewBinding(SortPopup target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SortPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field makes a repeated unbind fail at the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
