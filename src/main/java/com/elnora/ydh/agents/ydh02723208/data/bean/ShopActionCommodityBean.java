/*
 * Holds one campaign goods item for display: a name, an image and two prices kept as yuan text.
 * BrandShopBean and SKUCommodityBean hold fen as longs, so these values must not be mixed with
 * theirs without conversion.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A goods item of a shop campaign. Prices in yuan.
 */
public class ShopActionCommodityBean implements Serializable {

    private String name;
    private String imageUrl;
    private String price;
    /**
     * The campaign price shown beside the regular price; nothing here keeps it below price.
     */
    private String discountPrice;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }
}
