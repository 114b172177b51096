/*
 * Shows the home-page banner carousel and opens a detail screen when a slide is tapped. The
 * constructor first asks a BannerPresenter for banners and then sets up the Banner view with a
 * Glide image loader and a click listener. When the presenter calls getBannerSuccess, the list
 * field is replaced and refresh restarts the carousel with it. On a tap, the listener reads the
 * current banners list and routes by the bean's type, either to GroupShoppingDetailActivity.start
 * or to jump, which builds an Intent from getBannerJumpClass.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.p.BannerPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.v.BannerViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeHeadHolder extends BaseNewHolder implements BannerViewCallback {


    @BindView(R.id.holder_home_head_banner)
    Banner banner;

    private BannerPresenter bannerPresenter;
    /**
     * Replaced wholesale by getBannerSuccess, and the click listener reads this field at tap time,
     * so a tapped position always indexes into the most recently delivered list.
     */
    private List<BannerBean> banners;

    private ItemDataClickListener click;

    public void setItemDataClick(ItemDataClickListener listener) {
        this.click =listener;
    }

    public HomeHeadHolder(View itemView) {
        super(itemView);
        init();
        initBanner();
    }


    private void init() {
        bannerPresenter = new BannerPresenter(this);
        // The fixed label tells the presenter which banner slot to fetch, and its answer arrives
        // through getBannerSuccess.
        bannerPresenter.getBannerRequest("APP首页轮播");
    }

    private void initBanner() {
        banners = new ArrayList<>();
        // The list is handed to setImages empty here, and it is filled later when refresh passes
        // in the presenter's list.
        banner.setImageLoader(new BannerGlideLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BannerBean bean = banners.get(position);
                if (bean == null) {
                    return;
                }
                String url = bean.getUrl();
                // A slide with no URL has nowhere to go, so the user gets a short toast and no
                // screen is opened.
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(getContext(), "暂无内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Type 4 goes through the activity's own start helper with the URL rather than
                // through jump, so it never receives the "p1" extra.
                if (bean.getType() == 4) {
                    GroupShoppingDetailActivity.start(getContext(), bean.getUrl());
                    return;
                }
                jump(banners.get(position).getType(), url);
            }
        }).setImages(banners).start();
    }

    /**
     * Maps a banner type to its target screen: 0 is web, 1 is goods, 2 is article and 4 is group
     * shopping, and any other value (3, 5, -1 and so on) falls through to
     * DetailInspirationWithGoodsActivity. The method is static, so other classes can reuse the
     * same mapping.
     */
    public static Class getBannerJumpClass(int type) {
        Class jumpClass = null;
        if (type == 0) {
            jumpClass = WebActivity.class;
        } else if (type == 1) {
            jumpClass = DetailOfGoodsActivity.class;
        } else if (type == 2) {
            jumpClass = ArticleDetail2Activity.class;
        } else if (type == 4) {
            jumpClass = GroupShoppingDetailActivity.class;
        } else {
            jumpClass = DetailInspirationWithGoodsActivity.class;
        }
        return jumpClass;
    }

    private void jump(int type, String url) {
        Intent intent = new Intent();
        intent.setClass(getContext(), getBannerJumpClass(type));
        // NEW_TASK lets startActivity succeed even when the holder's context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Target screens read the URL from "p0", and "p1" is always sent as an empty string.
        intent.putExtra("p0", url);
        intent.putExtra("p1", "");
        getContext().startActivity(intent);
    }


    @OnClick({})
    void onClick(View view) {
        if (click != null) {
            click.click(view, -1, null);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void refresh() {
        if (banner != null) {
            // The null check guards against the view having been unbound, and setImages plus start
            // rebuilds the slides from the current list.
            banner.setImages(banners).start();
        }
    }

    @Override
    public void getBannerSuccess(List<BannerBean> banners) {
        this.banners = banners;
        refresh();
    }

    @Override
    public void showToast(String msg) {

    }
}
