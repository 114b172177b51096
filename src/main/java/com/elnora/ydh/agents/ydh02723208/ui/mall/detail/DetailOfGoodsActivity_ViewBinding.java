/*
 * Wires DetailOfGoodsActivity to its layout. The constructor looks up each required view under a
 * root view and stores it in the activity's fields. It also attaches debounced click listeners to
 * fifteen views, and every one of them forwards to the activity's single handle(View) method.
 * Views that get a listener are also kept in this object's private fields, whether or not the
 * activity has a field for them, so unbind() can detach the listeners later. unbind() clears the
 * activity's view fields and the listeners, and a second call throws.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.obtalio.tbcommon.weight.X5WebView;
import com.youth.banner.Banner;

public class DetailOfGoodsActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind(); setting it to null is what marks the bindings as
     * cleared.
     */
    private DetailOfGoodsActivity target;

    /**
     * Each View field below holds one view that received a click listener, so unbind() can remove
     * that listener; this one holds the tv_goods_name view.
     */
    private View view7f0a03a2;

    private View view7f0a03cb;

    private View view7f0a0542;

    private View view7f0a0490;

    private View view7f0a0455;

    private View view7f0a01ae;

    private View view7f0a0211;

    private View view7f0a039b;

    private View view7f0a00a1;

    private View view7f0a07de;

    private View view7f0a0262;

    private View view7f0a0395;

    private View view7f0a011a;

    private View view7f0a0180;

    private View view7f0a0155;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set; otherwise the required lookups below find nothing and throw.
     */
    public DetailOfGoodsActivity_ViewBinding(DetailOfGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener captures it, so the listeners keep the
     * activity reachable for as long as the views hold them.
     */
    public DetailOfGoodsActivity_ViewBinding(final DetailOfGoodsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the found View is cast into the
        // activity's field where there is one, then saved in the matching private field before its
        // listener is set.
        View view;
        // findRequiredView throws IllegalStateException naming the quoted field or method when the
        // id is absent under source, so a layout missing any of these ids fails here at bind time
        // instead of leaving a null field.
        target.mTitleBgView = Utils.findRequiredView(source, R.id.mTitleBgView, "field 'mTitleBgView'");
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_name, "field 'mGoodsName' and method 'handle'");
        // castView throws if the found view is not a TextView; the same View object goes to the
        // field, the private field and the listener.
        target.mGoodsName = Utils.castView(view, R.id.tv_goods_name, "field 'mGoodsName'", TextView.class);
        view7f0a03a2 = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous debounced click
        // has been released, so a quick double tap reaches handle only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // handle receives the clicked view itself, which is the only way it can tell these
                // fifteen sources apart.
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spec, "field 'mTvSpec' and method 'handle'");
        target.mTvSpec = Utils.castView(view, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
        view7f0a03cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        // Display-only views: they are bound to activity fields with no click handling, so this
        // binding keeps no private reference to them.
        target.mCommentCout = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCout'", TextView.class);
        target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection'", TextView.class);
        target.mCollectionImg = Utils.findRequiredViewAsType(source, R.id.collection_img, "field 'mCollectionImg'", ImageView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPrice'", PriceTextView.class);
        target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mOldPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_price, "field 'mVipPrice' and method 'handle'");
        target.mVipPrice = Utils.castView(view, R.id.tv_vip_price, "field 'mVipPrice'", TextView.class);
        view7f0a0542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        // The scroll container, the three lists and the web view are only looked up and
        // type-checked here; their content is set up elsewhere.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mDiscountList = Utils.findRequiredViewAsType(source, R.id.discount_list, "field 'mDiscountList'", RecyclerView.class);
        target.mPingjiaList = Utils.findRequiredViewAsType(source, R.id.pingjia_list, "field 'mPingjiaList'", RecyclerView.class);
        target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'mRecommendList'", RecyclerView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", X5WebView.class);
        // allEvaluate is declared as a plain View, so it is assigned without a cast and only the
        // lookup can fail.
        view = Utils.findRequiredView(source, R.id.all_evaluate, "field 'allEvaluate' and method 'handle'");
        target.allEvaluate = view;
        view7f0a0490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_car, "field 'shopCar' and method 'handle'");
        target.shopCar = Utils.castView(view, R.id.shop_car, "field 'shopCar'", TextView.class);
        view7f0a0455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_3d, "field 'img3d' and method 'handle'");
        target.img3d = Utils.castView(view, R.id.img_3d, "field 'img3d'", ImageView.class);
        view7f0a01ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_recommend, "field 'allRecommend' and method 'handle'");
        // Like allEvaluate, allRecommend is a plain View and needs no cast.
        target.allRecommend = view;
        view7f0a0211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTvTitle, "field 'mTitle'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplierName, "field 'tvSupplierName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mIvMessage, "field 'mIvMessage' and method 'handle'");
        target.mIvMessage = Utils.castView(view, R.id.mIvMessage, "field 'mIvMessage'", ImageView.class);
        view7f0a039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        // discountView is field-only and plain View: no cast, no listener, nothing to detach in
        // unbind().
        target.discountView = Utils.findRequiredView(source, R.id.discount_view, "field 'discountView'");
        // From here on the views get click handling only; the activity has no field for them, so
        // the private field is this binding's sole reference to each.
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'handle'");
        view7f0a00a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'handle'");
        view7f0a07de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvShare, "method 'handle'");
        view7f0a0395 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kefu, "method 'handle'");
        view7f0a0262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_cart, "method 'handle'");
        view7f0a0180 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.buy_now, "method 'handle'");
        view7f0a011a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collection_view, "method 'handle'");
        view7f0a0155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handle(v);
            }
        });
    }

    /**
     * Reads and nulls target before clearing anything, so a second call hits the check and throws
     * instead of calling setOnClickListener on private fields that are already null.
     */
    @Override
    public void unbind() {
        DetailOfGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views; the views themselves
        // are not touched.
        target.mTitleBgView = null;
        target.mBanner = null;
        target.mGoodsName = null;
        target.mTvSpec = null;
        target.mCommentCout = null;
        target.mTvCollection = null;
        target.mCollectionImg = null;
        target.mPrice = null;
        target.mOldPrice = null;
        target.mVipPrice = null;
        target.mScrollView = null;
        target.mDiscountList = null;
        target.mPingjiaList = null;
        target.mRecommendList = null;
        target.mWebView = null;
        target.allEvaluate = null;
        target.shopCar = null;
        target.img3d = null;
        target.allRecommend = null;
        target.mTitle = null;
        target.tvSupplierName = null;
        target.mIvMessage = null;
        target.discountView = null;

        // Removing each listener breaks the chain from view to listener to activity that the
        // constructor created; nulling the private field then drops this binding's own reference
        // to the view.
        view7f0a03a2.setOnClickListener(null);
        view7f0a03a2 = null;
        view7f0a03cb.setOnClickListener(null);
        view7f0a03cb = null;
        view7f0a0542.setOnClickListener(null);
        view7f0a0542 = null;
        view7f0a0490.setOnClickListener(null);
        view7f0a0490 = null;
        view7f0a0455.setOnClickListener(null);
        view7f0a0455 = null;
        view7f0a01ae.setOnClickListener(null);
        view7f0a01ae = null;
        view7f0a0211.setOnClickListener(null);
        view7f0a0211 = null;
        view7f0a039b.setOnClickListener(null);
        view7f0a039b = null;
        view7f0a00a1.setOnClickListener(null);
        view7f0a00a1 = null;
        view7f0a07de.setOnClickListener(null);
        view7f0a07de = null;
        view7f0a0395.setOnClickListener(null);
        view7f0a0395 = null;
        view7f0a0262.setOnClickListener(null);
        view7f0a0262 = null;
        view7f0a0180.setOnClickListener(null);
        view7f0a0180 = null;
        view7f0a011a.setOnClickListener(null);
        view7f0a011a = null;
        view7f0a0155.setOnClickListener(null);
        view7f0a0155 = null;
    }
}
