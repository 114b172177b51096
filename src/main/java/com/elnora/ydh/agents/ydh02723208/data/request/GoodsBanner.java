/*
 * One image of a goods detail banner, holding only its image address.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品详情轮播图
 */
public class GoodsBanner implements Serializable {

    private String imageUrl;	//图片地址

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
