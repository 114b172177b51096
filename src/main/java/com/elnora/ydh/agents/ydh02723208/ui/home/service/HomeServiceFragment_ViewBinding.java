/*
 * Connects HomeServiceFragment's annotated fields and its click handler to views found in a given
 * root view. The constructor looks up each required id, assigns the found view to the fragment
 * field, and for the eight clickable ids attaches a debouncing listener that forwards the click to
 * handle. The clickable views are also kept in fields here, so unbind can detach their listeners
 * and release both the views and the fragment's fields. unbind can run only once per instance.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.service;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.youth.banner.Banner;

public class HomeServiceFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private HomeServiceFragment target;
    /**
     * References to each clickable view, kept only so unbind can remove its listener.
     */
    private View view74d9;
    private View view110b;
    private View view1104;
    private View view1137;
    private View view113a;
    private View view113d;
    private View view111e;
    private View view1149;

    @UiThread
    public HomeServiceFragment_ViewBinding(HomeServiceFragment target, View source) {
        this.target = target;

        View view;
        target.headStatusLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headStatusLin'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBannerView, "field 'mBanner'", Banner.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.mEtSearch, "field 'mEtSearch'", EditText.class);
        // mTvMoreCase and mClear are both fields and click targets, so each is found once, cast
        // for the field, and given a listener.
        view = Utils.findRequiredView(source, R.id.mTvMoreCase, "field 'mTvMoreCase' and method 'handle'");
        target.mTvMoreCase = Utils.castView(view, R.id.mTvMoreCase, "field 'mTvMoreCase'", TextView.class);
        view74d9 = view;
        // DebouncingOnClickListener drops a repeated click that arrives while an earlier one is
        // still being handled, then forwards the view to the fragment's handle method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mClear, "field 'mClear' and method 'handle'");
        target.mClear = Utils.castView(view, R.id.mClear, "field 'mClear'", ImageView.class);
        view110b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.mTvTip, "field 'mTvTip'", TextView.class);
        target.mLayoutTip = Utils.findRequiredView(source, R.id.mLayoutTip, "field 'mLayoutTip'");
        // The remaining six ids only have click handlers, so no fragment field is set for them.
        view = Utils.findRequiredView(source, R.id.mTv2Consult, "method 'handle'");
        view1149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayoutConsult, "method 'handle'");
        view113d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvFree, "method 'handle'");
        view1104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvGoMall, "method 'handle'");
        view113a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayoutMall, "method 'handle'");
        view111e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvNear, "method 'handle'");
        view1137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeServiceFragment target = this.target;
        // A second call fails here instead of running into the views that the first call already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the fragment is released even though the fields are reset afterward
        // through the local copy.
        this.target = null;

        // Nulls every bound field, so the fragment holds no views after unbind.
        target.headStatusLin = null;
        target.mBanner = null;
        target.mRecyclerView = null;
        target.mEtSearch = null;
        target.mTvMoreCase = null;
        target.mClear = null;
        target.mTvTip = null;
        target.mLayoutTip = null;

        // Each listener is removed before its reference is dropped, so a detached view no longer
        // calls handle on the fragment.
        view74d9.setOnClickListener(null);
        view74d9 = null;
        view110b.setOnClickListener(null);
        view110b = null;
        view1149.setOnClickListener(null);
        view1149 = null;
        view113d.setOnClickListener(null);
        view113d = null;
        view1104.setOnClickListener(null);
        view1104 = null;
        view113a.setOnClickListener(null);
        view113a = null;
        view111e.setOnClickListener(null);
        view111e = null;
        view1137.setOnClickListener(null);
        view1137 = null;
    }
}
