/*
 * Holds one recommended goods tile for the shop list as plain serializable string fields. An
 * instance is built either empty and filled through the setters, or copied in one step from a
 * RecommendHomeBean by the second constructor.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A recommended goods tile of the shop list. Prices in fen.
 */
public class ShopListRecommendBean implements Serializable {

    /**
     * Every field is text, including both prices, so a caller must parse price and discountPrice
     * before doing arithmetic; "1999" in fen is 19.99 yuan.
     */
    private String id;
    private String name;
    private String imageUrl;
    private String price;
    private String discountPrice;
    private String tag;

    public ShopListRecommendBean() {
    }

    /**
     * Name, image and id carry over; the goods price fills both prices and the spec becomes the tag.
     */
    public ShopListRecommendBean(RecommendHomeBean bean) {
        // The source bean must be non-null, or the first getter call throws NullPointerException
        // before any field is set.
        setId(bean.getId());
        setName(bean.getName());
        setImageUrl(bean.getImageUrl());
        setPrice(bean.getGoodsPrice());
        // discountPrice gets the same goods price as price, so a tile copied this way shows equal
        // values, for example "1999" and "1999", and any comparison between the two finds no
        // markdown.
        setDiscountPrice(bean.getGoodsPrice());
        setTag(bean.getSpec());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
