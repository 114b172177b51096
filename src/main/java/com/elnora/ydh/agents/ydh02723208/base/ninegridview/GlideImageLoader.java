/*
 * Loads nine-grid images by sending each URL to the common ImageLoader, which draws it into the
 * given ImageView.
 */
package com.elnora.ydh.agents.ydh02723208.base.ninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * DESC  九宫格图片加载
 */
public class GlideImageLoader implements AssNineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        ImageLoader.with(context).setNetworkUrl(url).into(imageView);
    }

    @Override
    public Bitmap getCacheImage(String url) {
        // No cached bitmap is offered for any URL.
        return null;
    }
}
