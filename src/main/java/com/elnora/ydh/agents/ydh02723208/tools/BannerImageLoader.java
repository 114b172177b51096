/*
 * Loads each banner page's BannerBean image with a fixed size, a center crop and rounded corners.
 * All three settings are given once in the constructor and reused for every page.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.youth.banner.loader.ImageLoader;

/**
 * 圆角轮播图加载：按给定宽高裁剪并加圆角，每一页是一个 BannerBean
 */
public class BannerImageLoader extends ImageLoader {

    private final int mWidth;
    private final int mHeight;
    private final int mRadius;

    /**
     * @param width  图片宽（px）
     * @param height 图片高（px）
     * @param radius 圆角（px）
     */
    public BannerImageLoader(int width, int height, int radius) {
        this.mWidth = width;
        this.mHeight = height;
        this.mRadius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        BannerBean bean = (BannerBean) path;
        // override resizes the image to mWidth by mHeight. CenterCrop runs before RoundedCorners,
        // so the corners are rounded on the already cropped image.
        RequestOptions options = new RequestOptions()
                .override(mWidth, mHeight)
                .placeholder(R.drawable.ic_default_img)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, mRadius)));
        GlideUtils.showNetWorkSplicingImage(context, bean.getImageUrl(), imageView, options);
    }
}
