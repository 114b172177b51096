/*
 * Connects ShoppingTrolleyActivity to its layout: it looks up each required view by ID and stores
 * it in the matching activity field. It also attaches listeners that forward clicks on the
 * settlement, delete and tv_manager views to handle, and check changes on check_all to checkAll.
 * It keeps its own references to those four views so unbind can detach their listeners and null
 * every field, after which the instance cannot be unbound again.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ShoppingTrolleyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ShoppingTrolleyActivity target;

    /**
     * Views that received listeners, kept so unbind can remove them.
     */
    private View settlementView;
    private View deleteView;
    private View checkAllView;
    private View managerView;

    public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    public ShoppingTrolleyActivity_ViewBinding(ShoppingTrolleyActivity target, View source) {
        this.target = target;

        // The required-view lookups throw with the quoted field description when an ID is missing
        // from the layout or has the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.settlement, "field 'mJiesuan' and method 'handle'");
        target.mJiesuan = Utils.castView(view, R.id.settlement, "field 'mJiesuan'", TextView.class);
        settlementView = view;
        // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a fast
        // double tap on settlement or delete reaches handle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'handle'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        target.viewPrice = Utils.findRequiredView(source, R.id.view_price, "field 'viewPrice'");
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", PriceTextView.class);
        view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'checkAll'");
        target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", CheckBox.class);
        // check_all uses a checked-change listener, so it also fires when setChecked changes the
        // state in code, as checkAll itself does.
        checkAllView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.checkAll(p0, p1);
            }
        });
        target.bottomView = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView'");
        // tv_manager is bound only for its click; no field receives it.
        view = Utils.findRequiredView(source, R.id.tv_manager, "method 'handle'");
        managerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingTrolleyActivity target = this.target;
        // A second call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.mJiesuan = null;
        target.mDelete = null;
        target.viewPrice = null;
        target.mTotalPrice = null;
        target.mCheckAll = null;
        target.bottomView = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        settlementView.setOnClickListener(null);
        settlementView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        ((CompoundButton) checkAllView).setOnCheckedChangeListener(null);
        checkAllView = null;
        managerView.setOnClickListener(null);
        managerView = null;
    }
}
