/*
 * Wires a GroupShoppingDetailActivity to its layout. The constructor finds 22 views by id and
 * stores them in the activity's fields, and hooks 14 views to the activity's single onClick method
 * through debouncing listeners. Four of those clickable views are also stored as activity fields;
 * the other ten exist only as click targets. The binding keeps its own reference to each clickable
 * view so that unbind can detach the listeners after nulling every activity field. unbind may run
 * at most once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.weight.ScrollerRecyclerView;
import com.obtalio.tbcommon.weight.X5WebView;
import com.youth.banner.Banner;

public class GroupShoppingDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private GroupShoppingDetailActivity target;
    /**
     * Clickable views kept by the binding itself, one per onClick hookup. They let unbind remove
     * the listeners, even for views the activity never stores.
     */
    private View mTvStoreNameView;
    private View mTvCollectView;
    private View mTvAllEvaluateView;
    private View mIvMessageView;
    private View mIvBackView;
    private View mIvShareView;
    private View mLayoutGroupPriceView;
    private View mLayoutShoppingPriceView;
    private View mTvCustomerServiceView;
    private View mTvShoppingCartView;
    private View mIv3DView;
    private View mTvShareView;
    private View mLayoutSKUView;
    private View mTvAllRecommendView;

    /**
     * Uses the window's decor view as the search root, so this must run after the content view is
     * set, or the required lookups fail.
     */
    public GroupShoppingDetailActivity_ViewBinding(GroupShoppingDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root view to search, for callers binding against a view other than the
     * decor view.
     */
    public GroupShoppingDetailActivity_ViewBinding(GroupShoppingDetailActivity target, View source) {
        this.target = target;

        // Reused holder for each clickable view between lookup, cast and listener registration.
        View view;
        // Each findRequiredView call fails with an error carrying its description string if the id
        // is absent, so the layout must contain every id looked up here.
        target.mTitleBgView = Utils.findRequiredView(source, R.id.mTitleBgView, "field 'mTitleBgView'");
        target.mTvGroupTitle = Utils.findRequiredViewAsType(source, R.id.mTvGroupTitle, "field 'mTvGroupTitle'", TextView.class);
        target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.mLayoutBanner, "field 'mLayoutBanner'", FrameLayout.class);
        target.mRecyclerViewDiscount = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewDiscount, "field 'mRecyclerViewDiscount'", RecyclerView.class);
        target.mRecyclerViewJoin = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewJoin, "field 'mRecyclerViewJoin'", ScrollerRecyclerView.class);
        target.mRecyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewRecommend, "field 'mRecyclerViewRecommend'", RecyclerView.class);
        target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.mX5WebView, "field 'mX5WebView'", X5WebView.class);
        // The field name and the id differ here: mBannerView is looked up by R.id.mBanner.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBannerView'", Banner.class);
        target.mTvGoodsSku = Utils.findRequiredViewAsType(source, R.id.mTvGoodsSku, "field 'mTvGoodsSku'", TextView.class);
        // Three price views are typed as PriceTextView; a layout holding a plain TextView under
        // these ids fails the type check.
        target.mTvOnlyBuy = Utils.findRequiredViewAsType(source, R.id.mTvOnlyBuy, "field 'mTvOnlyBuy'", PriceTextView.class);
        target.mTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.mTvGroupPrice, "field 'mTvGroupPrice'", PriceTextView.class);
        target.mTvNowPrice = Utils.findRequiredViewAsType(source, R.id.mTvNowPrice, "field 'mTvNowPrice'", PriceTextView.class);
        target.mTvGroupPeople = Utils.findRequiredViewAsType(source, R.id.mTvGroupPeople, "field 'mTvGroupPeople'", TextView.class);
        target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.mTvOldPrice, "field 'mTvOldPrice'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
        // A view that is both a field and a click target is found once, cast separately for the
        // activity field, and remembered in the binding's own field for unbind.
        view = Utils.findRequiredView(source, R.id.mTvStoreName, "field 'mTvStoreName' and method 'onClick'");
        target.mTvStoreName = Utils.castView(view, R.id.mTvStoreName, "field 'mTvStoreName'", TextView.class);
        mTvStoreNameView = view;
        // Every listener calls the same target.onClick, which must tell the views apart by the
        // view it receives. DebouncingOnClickListener filters rapid repeated taps before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This uses the constructor's target parameter, not the field. Nulling the field
                // in unbind does not stop the listener, so unbind removes the listener instead.
                target.onClick(p0);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mTvEvaluateCount = Utils.findRequiredViewAsType(source, R.id.mTvEvaluateCount, "field 'mTvEvaluateCount'", TextView.class);
        target.mRecyclerViewEvaluate = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewEvaluate, "field 'mRecyclerViewEvaluate'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mTvCollect, "field 'mTvCollect' and method 'onClick'");
        target.mTvCollect = Utils.castView(view, R.id.mTvCollect, "field 'mTvCollect'", TextView.class);
        mTvCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAllEvaluate, "field 'mTvAllEvaluate' and method 'onClick'");
        target.mTvAllEvaluate = Utils.castView(view, R.id.mTvAllEvaluate, "field 'mTvAllEvaluate'", TextView.class);
        mTvAllEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvMessage, "field 'mIvMessage' and method 'onClick'");
        target.mIvMessage = Utils.castView(view, R.id.mIvMessage, "field 'mIvMessage'", ImageView.class);
        mIvMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are click targets only: the description names just the method,
        // and no activity field is set.
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
        mIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvShare, "method 'onClick'");
        mIvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayoutGroupPrice, "method 'onClick'");
        mLayoutGroupPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayoutShoppingPrice, "method 'onClick'");
        mLayoutShoppingPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvCustomerService, "method 'onClick'");
        mTvCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvShoppingCart, "method 'onClick'");
        mTvShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIv3D, "method 'onClick'");
        mIv3DView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvShare, "method 'onClick'");
        mTvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLayoutSKU, "method 'onClick'");
        mLayoutSKUView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last hookup; unbind clears these 14 listener views in the same order.
        view = Utils.findRequiredView(source, R.id.mTvAllRecommend, "method 'onClick'");
        mTvAllRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the activity's fields below can
        // still be nulled.
        GroupShoppingDetailActivity target = this.target;
        // A second call finds the field already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the 22 fields set in the constructor, so the activity no longer holds
        // these views after unbind.
        target.mTitleBgView = null;
        target.mTvGroupTitle = null;
        target.mLayoutBanner = null;
        target.mRecyclerViewDiscount = null;
        target.mRecyclerViewJoin = null;
        target.mRecyclerViewRecommend = null;
        target.mX5WebView = null;
        target.mBannerView = null;
        target.mTvGoodsSku = null;
        target.mTvOnlyBuy = null;
        target.mTvGroupPrice = null;
        target.mTvNowPrice = null;
        target.mTvGroupPeople = null;
        target.mTvOldPrice = null;
        target.mTvTitle = null;
        target.mTvStoreName = null;
        target.mScrollView = null;
        target.mTvEvaluateCount = null;
        target.mRecyclerViewEvaluate = null;
        target.mTvCollect = null;
        target.mTvAllEvaluate = null;
        target.mIvMessage = null;

        // Detaching each listener drops the view's link to the activity through that listener; the
        // view reference is then cleared too.
        mTvStoreNameView.setOnClickListener(null);
        mTvStoreNameView = null;
        mTvCollectView.setOnClickListener(null);
        mTvCollectView = null;
        mTvAllEvaluateView.setOnClickListener(null);
        mTvAllEvaluateView = null;
        mIvMessageView.setOnClickListener(null);
        mIvMessageView = null;
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mIvShareView.setOnClickListener(null);
        mIvShareView = null;
        mLayoutGroupPriceView.setOnClickListener(null);
        mLayoutGroupPriceView = null;
        mLayoutShoppingPriceView.setOnClickListener(null);
        mLayoutShoppingPriceView = null;
        mTvCustomerServiceView.setOnClickListener(null);
        mTvCustomerServiceView = null;
        mTvShoppingCartView.setOnClickListener(null);
        mTvShoppingCartView = null;
        mIv3DView.setOnClickListener(null);
        mIv3DView = null;
        mTvShareView.setOnClickListener(null);
        mTvShareView = null;
        mLayoutSKUView.setOnClickListener(null);
        mLayoutSKUView = null;
        mTvAllRecommendView.setOnClickListener(null);
        mTvAllRecommendView = null;
    }
}
