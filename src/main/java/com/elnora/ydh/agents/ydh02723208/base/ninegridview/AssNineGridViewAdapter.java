/*
 * Supplies the grid view with its image list and cell views, and receives cell clicks. Subclasses
 * override onImageItemClick, which does nothing here, and may replace generateImageView.
 */
package com.elnora.ydh.agents.ydh02723208.base.ninegridview;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * DESC 九宫格适配器：提供图片数据、生成格子控件，并处理格子点击
 */
public abstract class AssNineGridViewAdapter {

    protected Context context;
    private List<ImageInfo> imageInfo;

    public AssNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    /**
     * 点击第index张图片
     */
    protected void onImageItemClick(Context context, AssNineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    /**
     * 生成一个格子的ImageView
     */
    protected ImageView generateImageView(Context context) {
        // Center-crop fills each square cell and trims whatever overflows.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }
}
