/*
 * Looks up the status-bar spacer, the pager and the tab list by id in the given root view and
 * assigns them to the fragment; unbind sets all three fields back to null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;

public class HomeCaseFragment_ViewBinding implements Unbinder {
    private HomeCaseFragment target;

    public HomeCaseFragment_ViewBinding(HomeCaseFragment target, View source) {
        this.target = target;

        target.headStatusLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headStatusLin'");
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeCaseFragment target = this.target;
        // target is cleared after the first unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headStatusLin = null;
        target.mViewPager = null;
        target.mRecyclerView = null;
    }
}
