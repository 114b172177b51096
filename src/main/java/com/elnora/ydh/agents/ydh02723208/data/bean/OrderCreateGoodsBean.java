/*
 * Describes one goods line of a confirmed order: item id, titles, image, unit price, quantity and
 * coupon. The getters for spec text and image fill in defaults, and the image getter also makes
 * the path absolute.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;

import java.io.Serializable;

/**
 * 确认订单
 */
public class OrderCreateGoodsBean implements Serializable {
    private String goodsItemId; //商品id
    private String goodsItemTitle;//商品完整部分标题
    private String goodsItemImage;//商品图片
    private String goodsData;//规格部分标题
    /**
     * An int, while the quantity below is kept as a string.
     */
    private int goodsPrice;//商品单价
    private String goodsNumber;//商品数量
    private String couponId;//折扣id


    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getGoodsItemTitle() {
        return goodsItemTitle;
    }

    public void setGoodsItemTitle(String goodsItemTitle) {
        this.goodsItemTitle = goodsItemTitle;
    }

    /**
     * A null or empty spec title comes back as "".
     */
    public String getGoodsData() {
        return TextUtils.isEmpty(goodsData) ? "" : goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public int getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Empty or null gives "". A value containing "http" anywhere is returned as is. Any other
     * value is prefixed with ImageConfig.NETWORK_IMAGE_HEAD, so "a/b.jpg" becomes that head
     * followed by "a/b.jpg". The setter stores the raw value.
     */
    public String getGoodsItemImage() {
        if (TextUtils.isEmpty(goodsItemImage))
            return "";
        return goodsItemImage.contains("http") ? goodsItemImage : ImageConfig.NETWORK_IMAGE_HEAD + goodsItemImage;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setGoodsItemImage(String goodsItemImage) {
        this.goodsItemImage = goodsItemImage;
    }
}
