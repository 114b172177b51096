/*
 * Shows a banner carousel at the top of a shop list and reloads it for a chosen category. The
 * constructor wires a BannerPresenter with this holder as its BannerViewCallback, starts the
 * carousel on an empty list, then requests the first category's banners. The presenter answers
 * through getBannerSuccess, which swaps in the new list and restarts the carousel. Taps go to the
 * optional ItemDataClickListener.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.p.BannerPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.BannerViewCallback;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopListHeadHolder extends BaseNewHolder implements BannerViewCallback {

    @BindView(R.id.holder_shop_list_banner)
    Banner banner;

    private BannerPresenter mPresneter;

    private List<BannerBean> banners;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    private ItemDataClickListener click;

    public ShopListHeadHolder(View itemView) {
        super(itemView);

        // init dereferences the @BindView banner field, so it depends on that field being bound
        // once super(itemView) returns.
        init();
    }

    private void init() {
        mPresneter = new BannerPresenter(this);
        initBanner();
        mPresneter.getBannerRequest("APP一级分类1");
    }

    public void refreshBannerData(String category) {
        // The position key is the fixed prefix followed by the category text, so category "3"
        // requests the prefix plus "3"; init uses the same prefix with "1".
        String pison = "APP一级分类" + category;
        if (mPresneter != null) {
            mPresneter.getBannerRequest(pison);
        }
    }


    private void initBanner() {
        banners = new ArrayList<>();
        /**
         * holder 页面轮播图
         */
        banner.setImageLoader(new BannerGlideLoader()).setOnBannerListener(position -> {
            if (click != null) {
                // -2 fills the position slot, and the tapped BannerBean, looked up by carousel
                // index in the current banners list, is passed as data.
                click.click(banner, -2, banners.get(position));
            }
        }).setImages(banners).start();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void getBannerSuccess(List<BannerBean> beans) {
        // Replaces the list reference. The click lambda reads the field, so it uses the new list.
        // An empty or null result keeps the current list, so it still matches the images shown.
        if (beans != null && !beans.isEmpty()) {
            this.banners = beans;
        }
        refresh();
    }

    @Override
    protected void refreshView() {

    }


    @Override
    public void refresh() {
        // Both guards matter: unbind can null banner, and an empty list would restart the carousel
        // with nothing to show.
        if (banner != null && banners != null) {
            if (!banners.isEmpty()) {
                banner.setImages(banners).start();
            }
        }
    }
}
