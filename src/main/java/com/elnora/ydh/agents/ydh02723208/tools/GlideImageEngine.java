/*
 * Image loader for the picture browser. Each request is tied to the given context, and a listener
 * hides the progress view when the load ends, whether it fails or succeeds.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * 大图浏览（MNImageBrowser）的图片加载引擎：Glide 加载，加载结束（成功或失败）后隐藏加载中的视图
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, final View progressView) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hide(progressView);
                        // Returning false lets Glide continue as usual, showing any error drawable
                        // or setting the image; returning true would tell Glide the listener
                        // handled it.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hide(progressView);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * A null progress view is allowed, so callers that show no progress simply skip the hide.
     */
    private static void hide(View progressView) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }
}
