/*
 * Holds one image's thumbnail and large-image URLs plus public fields for a view's size and
 * position. It is Serializable, so an instance can travel in an Intent or Bundle.
 */
package com.elnora.ydh.agents.ydh02723208.base.ninegridview;

import java.io.Serializable;

/**
 * DESC 九宫格中一张图片的信息：缩略图、大图地址，以及点击时所在控件的位置和大小
 */
public class ImageInfo implements Serializable {

    private String thumbnailUrl;
    private String bigImageUrl;
    /**
     * Public fields with no accessors; their values come only from callers, and this class never
     * sets them.
     */
    public int imageViewHeight;
    public int imageViewWidth;
    public int imageViewX;
    public int imageViewY;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    @Override
    public String toString() {
        return "ImageInfo{" + "imageViewY=" + imageViewY + ", imageViewX=" + imageViewX
                + ", imageViewWidth=" + imageViewWidth + ", imageViewHeight=" + imageViewHeight
                + ", bigImageUrl='" + bigImageUrl + '\'' + ", thumbnailUrl='" + thumbnailUrl + '\'' + '}';
    }
}
