/*
 * Holds one chosen goods item of a shop as four text fields (name, image, price and freight),
 * passed through without parsing.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A chosen goods item of a shop, with its price and freight text.
 */
public class ShopInfoChosenCommodityBean implements Serializable {

    private String name;
    private String imageUrl;
    private String price;
    /**
     * Freight is text kept apart from price, and no total is computed here.
     */
    private String freight;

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

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
}
