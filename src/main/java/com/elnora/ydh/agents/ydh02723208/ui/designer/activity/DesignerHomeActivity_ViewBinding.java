/*
 * Binds DesignerHomeActivity's view fields and click handlers from an inflated view tree, and
 * clears them again in unbind. The constructor looks up each required view by id and assigns it
 * straight into the activity's package-visible fields. A lookup fails if the id is absent or the
 * view is of the wrong class. Four views (price, evaluate, comprehensive, more product) get
 * debouncing click listeners, and every one of them forwards to the activity's single handle
 * method, which must tell them apart by view id. unbind nulls the activity's fields and detaches
 * those four listeners; a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class DesignerHomeActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity; it is set to null on the first unbind, which marks
     * the binding as cleared.
     */
    private DesignerHomeActivity target;

    /**
     * The activity has no fields for these four click views, so they are held here only so that
     * unbind can remove their listeners.
     */
    private View priceView;
    private View evaluateView;
    private View comprehensiveView;
    private View moreProductView;

    public DesignerHomeActivity_ViewBinding(DesignerHomeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content layout must
        // already be set or every required lookup below will fail.
        this(target, target.getWindow().getDecorView());
    }

    public DesignerHomeActivity_ViewBinding(final DesignerHomeActivity target, View source) {
        this.target = target;

        // The quoted text names the member being bound and appears in the exception thrown when
        // the id is missing or the view is not of the given class.
        target.mProgramList = Utils.findRequiredViewAsType(source, R.id.excellent_program_list, "field 'mProgramList'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        // conditionView and excellentProgramView are bound as plain View, so their class is not
        // checked.
        target.conditionView = Utils.findRequiredView(source, R.id.condition_view, "field 'conditionView'");
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.iconArrow1 = Utils.findRequiredViewAsType(source, R.id.icon_arrow1, "field 'iconArrow1'", ImageView.class);
        target.iconArrow2 = Utils.findRequiredViewAsType(source, R.id.icon_arrow2, "field 'iconArrow2'", ImageView.class);
        target.iconArrow3 = Utils.findRequiredViewAsType(source, R.id.icon_arrow3, "field 'iconArrow3'", ImageView.class);
        target.excellentProgramView = Utils.findRequiredView(source, R.id.excellent_program_view, "field 'excellentProgramView'");

        View view;
        view = Utils.findRequiredView(source, R.id.price_view, "method 'handle'");
        // The debouncing listener suppresses rapid repeated clicks, so handle is not re-entered by
        // a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handle method, and p0 is the clicked view whose
                // id tells them apart.
                target.handle(p0);
            }
        });
        priceView = view;
        view = Utils.findRequiredView(source, R.id.evaluate_view, "method 'handle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        evaluateView = view;
        view = Utils.findRequiredView(source, R.id.comprehensive_view, "method 'handle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        comprehensiveView = view;
        view = Utils.findRequiredView(source, R.id.more_product, "method 'handle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.handle(p0);
            }
        });
        moreProductView = view;
    }

    @Override
    public void unbind() {
        DesignerHomeActivity target = this.target;
        // Guards against unbinding twice, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgramList = null;
        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.conditionView = null;
        target.mNestedScrollView = null;
        target.iconArrow1 = null;
        target.iconArrow2 = null;
        target.iconArrow3 = null;
        target.excellentProgramView = null;

        // Each listener is an anonymous class that captures target, so it is detached here so the
        // views no longer hold a reference to the activity.
        priceView.setOnClickListener(null);
        priceView = null;
        evaluateView.setOnClickListener(null);
        evaluateView = null;
        comprehensiveView.setOnClickListener(null);
        comprehensiveView = null;
        moreProductView.setOnClickListener(null);
        moreProductView = null;
    }
}
