/*
 * Holds one goods item's brand-day prices as plain get/set fields; HomeBuyBean's constructor
 * copies price and discountPrice from it into a home tile.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * The brand-day record of a goods item: original and brand-day price, in fen.
 */
public class BrandShopBean implements Serializable {

    private String id;
    private String goodsId;
    /**
     * Kept as a long, so HomeBuyBean copies it without parsing; a value that is never set stays 0.
     */
    private long price;
    private long discountPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }
}
