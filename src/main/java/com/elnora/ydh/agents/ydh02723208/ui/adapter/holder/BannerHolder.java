/*
 * Fills a carousel view with a list of banner beans and sends each tap to a page chosen by the
 * tapped bean's type. Type 4 opens the group shopping detail page with the bean's URL. Every other
 * type gets its target class from HomeHeadHolder.getBannerJumpClass and opens it through
 * AppManager with the same URL. The banner field must already be bound before initBanner is
 * called.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class BannerHolder extends BaseNewHolder {

    @BindView(R.id.banner)
    Banner mBanner;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    /**
     * Left empty: all of this holder's view setup happens in initBanner.
     */
    @Override
    protected void refreshView() {

    }

    /**
     * The click listener keeps beanList and looks items up by carousel position, so the list must
     * be non-null and match what the carousel shows.
     */
    public void initBanner(final List<BannerBean> beanList) {
        mBanner.setImages(beanList).setImageLoader(new BannerGlideLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Type 4 opens the group shopping detail page
                        if(beanList.get(position).getType() == 4){
                            GroupShoppingDetailActivity.start(getContext(), beanList.get(position).getUrl());
                            return;
                        }
                        AppManager.getInstance().openActivity(HomeHeadHolder.getBannerJumpClass(beanList.get(position).getType()), beanList.get(position).getUrl());
                    }
                }).start();
    }

}
