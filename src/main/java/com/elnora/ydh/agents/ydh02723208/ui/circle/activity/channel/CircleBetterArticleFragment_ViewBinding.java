/*
 * Connects CircleBetterArticleFragment's RecyclerView field to the layout for ButterKnife: the
 * constructor finds R.id.recycler in the source view and assigns it, and unbind clears the field
 * and drops the fragment reference.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class CircleBetterArticleFragment_ViewBinding implements Unbinder {
    private CircleBetterArticleFragment target;

    public CircleBetterArticleFragment_ViewBinding(CircleBetterArticleFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CircleBetterArticleFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
