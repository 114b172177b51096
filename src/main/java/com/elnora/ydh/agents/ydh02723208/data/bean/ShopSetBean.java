/*
 * Holds one goods item of the shop list as a serializable bean filled through its setters. Text
 * fields stay null and saleNum stays 0 until they are set, so readers must allow for both.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A goods item of the shop list. price is in fen, tags are the goods' label texts.
 */
public class ShopSetBean implements Serializable {

    private String id;
    private String name;
    private String goodsSubtitle;
    private String imageUrl;
    /**
     * Price is text in fen and must be parsed before any arithmetic; "1999" becomes 19.99 yuan
     * after dividing by 100.
     */
    private String price;
    private String brand;
    /**
     * Primitive int, so an unset sale count reads as 0 rather than null.
     */
    private int saleNum;
    /**
     * The setter keeps the list it is given without copying it, so later changes by the caller
     * show through getTags; the value is null until set.
     */
    private List<String> tags;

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

    public String getGoodsSubtitle() {
        return goodsSubtitle;
    }

    public void setGoodsSubtitle(String goodsSubtitle) {
        this.goodsSubtitle = goodsSubtitle;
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
