/*
 * Holds one SKU record and is the base of BrandCommodityBean, whose goods item HomeBuyBean reads
 * for its id, title and image.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * One goods item (SKU): its id, the goods it belongs to, title, image and price in fen.
 */
public class SKUCommodityBean implements Serializable {

    /**
     * The SKU's own id; HomeBuyBean copies this field, not goodsId, into its tile id.
     */
    private String id;
    private String goodsId;
    private String itemTitle;
    private String itemImage;
    /**
     * Price in fen as a long; HomeBuyBean takes its prices from BrandShopBean instead, so this
     * field never reaches the home tile.
     */
    private long itemPrice;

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

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public long getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(long itemPrice) {
        this.itemPrice = itemPrice;
    }
}
