/*
 * Auto-playing image carousel that loads its own items. The constructor reads a request position
 * from XML attributes, builds the banner and asks a BannerPresenter for data keyed by that
 * position. getBannerSuccess copies the results into mListData and pushes them to the banner,
 * keeping the view hidden while no data has arrived. Tapping an item opens a screen chosen by the
 * item's type, with its url as the parameter. refresh repeats the request, and destroy releases
 * the banner.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.tools.BannerImageLoader;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.p.BannerPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.BannerViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerView extends FrameLayout implements BannerViewCallback {
    private int mWidth;
    private int mHeight;
    private int mRadius;
    private Banner mBanner;
    private List<BannerBean> mListData;
    private boolean isGroupShooping = false;
    /**
     * TypedArray.getString returns null when the attribute is absent, so this field can end up
     * null and be sent as the request key.
     */
    private String requestPosition = "";
    private BannerPresenter bannerPresenter;

    public HomeBannerView(Context context) {
        this(context, null);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In layout previews the view stops here, so nothing is inflated and no request is sent in
        // the editor.
        if (isInEditMode()) {
            return;
        }
        if (attrs != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HomeBannerView);
            isGroupShooping = obtainStyledAttributes.getBoolean(0, false);
            requestPosition = obtainStyledAttributes.getString(1);
            // recycle must come after both reads, because the TypedArray cannot be used once
            // recycled.
            obtainStyledAttributes.recycle();
        }
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_banner, this, true);
        mBanner = findViewById(R.id.mBanner);
        // Width is the first value from Utils.getSystemDisplay minus 28 dp in pixels; with 1080
        // and 84 px that gives 996 px.
        mWidth = Utils.getSystemDisplay(getContext())[0] - DpUtils.dip2px(getContext(), 28);
        mHeight = DpUtils.dip2px(getContext(), 120);
        mRadius = DpUtils.dip2px(getContext(), 5);
        mBanner.setImageLoader(new BannerImageLoader(mWidth, mHeight, mRadius))
                .setOnBannerListener(position -> onItemClick(mListData.get(position)))
                .isAutoPlay(true);
        // Created before the request, so getBannerSuccess can call isEmpty on it even if the
        // presenter answers right away.
        mListData = new ArrayList<>();
        bannerPresenter = new BannerPresenter(this);
        bannerPresenter.getBannerRequest(requestPosition);
    }

    @Override
    public void getBannerSuccess(List<BannerBean> list) {
        // The view is hidden only when this response is empty and nothing was loaded before; an
        // empty response after earlier data keeps the old items.
        if ((list == null || list.isEmpty()) && mListData.isEmpty() && getVisibility() != View.GONE) {
            setVisibility(GONE);
        }
        if (list != null && !list.isEmpty()) {
            mListData.clear();
            mListData.addAll(list);
            setBannerData();
            // Data arriving makes the view visible again, undoing an earlier hide.
            if (getVisibility() != View.VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void refresh() {
        if (bannerPresenter != null) {
            bannerPresenter.getBannerRequest(requestPosition);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(msg);
    }

    /**
     * Sets the loader, images, click listener and autoplay in one chain, then starts the banner.
     * Clicks index the passed list rather than mListData, and a null list does nothing.
     */
    private void setBannerData(List<BannerBean> list) {
        if (list != null) {
            mBanner.setImageLoader(new BannerImageLoader(mWidth, mHeight, mRadius))
                    .setImages(list)
                    .setOnBannerListener(position -> onItemClick(list.get(position)))
                    .isAutoPlay(true)
                    .start();
        }
    }

    /**
     * Hands the whole stored list to Banner.update, then schedules a redraw with postInvalidate,
     * which can be called from any thread.
     */
    private void setBannerData() {
        mBanner.update(mListData);
        postInvalidate();
    }

    private void onItemClick(BannerBean data) {
        // Null items are ignored, and items with an empty url only show a short "no content"
        // toast.
        if (data == null) {
            return;
        }
        String param = data.getUrl();
        if (TextUtils.isEmpty(param)) {
            ToastUtils.makeText("暂无内容");
            return;
        }
        int type = data.getType();
        jump(type, param);
    }

    private void jump(int type, String param) {
        // Type 0 opens the url in WebActivity with an empty second argument. Type 1 opens goods
        // detail, 2 article detail, 3 plan design detail with a fixed 1, and 4 group-shopping
        // detail. Type 10 opens group-shopping home without the parameter. Any other type does
        // nothing.
        switch (type) {
            case 0: {
                WebActivity.start(param, "");
            }
            break;
            case 1: {
                DetailOfGoodsActivity.start(param);
            }
            break;
            case 2: {
                ArticleDetail2Activity.start(param);
            }
            break;
            case 3: {
                PlanDesignDetailActivity.start(getContext(), 1, param);
            }
            break;
            case 4: {
                GroupShoppingDetailActivity.start(getContext(), param);
            }
            break;
            case 10: {
                GroupShoppingHomeActivity.start(getContext());
            }
            break;
        }
    }

    /**
     * Releases the banner's resources; call it when the host screen is torn down.
     */
    public void destroy() {
        if (mBanner != null) {
            mBanner.releaseBanner();
        }
    }

}
