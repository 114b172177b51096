package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A recommended goods tile on the user page. type 1 marks a collected item (shows collect), any
 * other type shows the discount price. Prices in fen.
 */
public class RecommendBean implements Serializable {

    private String goodsId;
    private int type;
    private String description;
    private String poster;
    private String price;
    private String discountPrice;
    private String collect;

    public RecommendBean() {
    }

    /**
     * A goods item from the shop list: its name becomes the description and its price both prices.
     */
    public RecommendBean(ShopSetBean bean) {
        setGoodsId(bean.getId());
        setDescription(bean.getName());
        setPoster(bean.getImageUrl());
        setPrice(bean.getPrice());
        setDiscountPrice(bean.getPrice());
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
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

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
