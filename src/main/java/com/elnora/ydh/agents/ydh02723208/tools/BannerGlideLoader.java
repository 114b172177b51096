/*
 * Fills each banner page for the youth banner library. The page object is cast to BannerBean, and
 * its image is center-cropped and loaded through GlideUtils with a default image.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.widget.ImageView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：每一页是一个 BannerBean，图片地址不完整时补上图片服务器地址
 */
public class BannerGlideLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A page object that is not a BannerBean throws ClassCastException here.
        BannerBean bean = (BannerBean) path;
        GlideUtils.showNetWorkSplicingImage(context, bean.getImageUrl(), imageView, R.drawable.ic_default_img);
    }
}
