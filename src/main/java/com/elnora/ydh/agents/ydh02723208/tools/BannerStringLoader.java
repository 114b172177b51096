/*
 * Fills each banner page from a plain image address string and fits the whole image inside the
 * view instead of cropping it.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.widget.ImageView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载：每一页是一个图片地址字符串，地址不完整时补上图片服务器地址
 */
public class BannerStringLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A page object that is not a String throws ClassCastException here.
        GlideUtils.showNetWorkSplicingImage(context, (String) path, imageView, R.drawable.ic_default_img);
    }
}
