/*
 * ArcImageView that center-crops its image and loads it from a URL with Glide.
 */
package com.elnora.ydh.agents.ydh02723208.base.arcview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * description: 底边为圆弧的头图，按网络地址加载图片
 */
public class PerfectArcView extends ArcImageView {

    public PerfectArcView(Context context) {
        this(context, null);
    }

    public PerfectArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PerfectArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 加载网络图片
     */
    public void setImageUrl(String url) {
        // Glide ties the request to the context's lifecycle, and loading into this view replaces
        // any earlier request for the same view.
        Glide.with(getContext()).load(url).into(this);
    }
}
