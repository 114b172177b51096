/*
 * Connects DetailCompanyActivity's list field to the RecyclerView with id recycler under a root
 * view, and sets it back to null on unbind, after the base binding has handled the title-bar
 * views.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity_ViewBinding;

public class DetailCompanyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private DetailCompanyActivity target;

    public DetailCompanyActivity_ViewBinding(DetailCompanyActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public DetailCompanyActivity_ViewBinding(DetailCompanyActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailCompanyActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        super.unbind();
    }
}
