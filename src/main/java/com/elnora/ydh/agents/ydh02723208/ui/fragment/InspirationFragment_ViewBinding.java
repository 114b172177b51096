/*
 * Fills twelve view fields of InspirationFragment from the source view and gives six views click
 * listeners that all call target.handle with the clicked view. handle therefore has to tell the
 * views apart by the view it is given. The tappable views are also kept in fields of their own so
 * unbind can detach their listeners. unbind clears the target's fields, then the listeners; a
 * second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds the inspiration tab's views by id and routes the six tappable views to handle.
 */
public class InspirationFragment_ViewBinding implements Unbinder {
    private InspirationFragment target;

    /**
     * Holding these lets unbind remove the listeners; search_et has no field on the fragment and
     * is reached only through this reference.
     */
    private View viewMyLinggan;
    private View viewTvCity;
    private View viewSearchEt;
    private View viewDatu;
    private View viewLinggan;
    private View viewClear;

    @UiThread
    public InspirationFragment_ViewBinding(final InspirationFragment target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing; myLinggan, headLin and conditionView are
        // kept as plain View.
        target.myLinggan = Utils.findRequiredView(source, R.id.my_linggan, "field 'myLinggan'");
        target.mBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'mBg'", ImageView.class);
        target.mCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mCity'", TextView.class);
        target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
        target.datu = Utils.findRequiredViewAsType(source, R.id.datu, "field 'datu'", ImageView.class);
        target.linggan = Utils.findRequiredViewAsType(source, R.id.linggan, "field 'linggan'", ImageView.class);
        target.headLin = Utils.findRequiredView(source, R.id.head_status_lin, "field 'headLin'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSpeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_gallery, "field 'mSpeedRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.mCondition = Utils.findRequiredViewAsType(source, R.id.condition_list, "field 'mCondition'", RecyclerView.class);
        target.conditionView = Utils.findRequiredView(source, R.id.condition_view, "field 'conditionView'");

        View view;
        // my_linggan is looked up again for the click; it is the same view stored in
        // target.myLinggan.
        view = Utils.findRequiredView(source, R.id.my_linggan, "method 'handle'");
        viewMyLinggan = view;
        // The debouncing listener ignores clicks that come before its posted re-enable runs, so a
        // fast double tap reaches handle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "method 'handle'");
        viewTvCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        // The search field is only given a click route: tapping it calls handle, and no field on
        // the fragment holds it.
        view = Utils.findRequiredView(source, R.id.search_et, "method 'handle'");
        viewSearchEt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.datu, "method 'handle'");
        viewDatu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linggan, "method 'handle'");
        viewLinggan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear, "method 'handle'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InspirationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a repeated unbind fail fast instead of touching nulled
        // fields.
        this.target = null;

        target.myLinggan = null;
        target.mBg = null;
        target.mCity = null;
        target.clear = null;
        target.datu = null;
        target.linggan = null;
        target.headLin = null;
        target.mRecyclerView = null;
        target.mSpeedRecyclerView = null;
        target.refreshLayout = null;
        target.mCondition = null;
        target.conditionView = null;

        // Removing the listeners breaks the link from the views back to the fragment, because each
        // anonymous listener holds the target.
        viewMyLinggan.setOnClickListener(null);
        viewMyLinggan = null;
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewSearchEt.setOnClickListener(null);
        viewSearchEt = null;
        viewDatu.setOnClickListener(null);
        viewDatu = null;
        viewLinggan.setOnClickListener(null);
        viewLinggan = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
