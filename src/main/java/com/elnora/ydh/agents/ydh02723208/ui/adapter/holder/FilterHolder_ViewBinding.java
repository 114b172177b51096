/*
 * Binds a FilterHolder's button by id, failing at construction if the layout lacks it, and clears
 * it on unbind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class FilterHolder_ViewBinding implements Unbinder {
    private FilterHolder target;

    public FilterHolder_ViewBinding(FilterHolder target, View source) {
        this.target = target;

        target.but = Utils.findRequiredViewAsType(source, R.id.item_filter_but, "field 'but'", Button.class);
    }

    @Override
    public void unbind() {
        FilterHolder target = this.target;
        // Unbinding twice throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.but = null;
    }
}
