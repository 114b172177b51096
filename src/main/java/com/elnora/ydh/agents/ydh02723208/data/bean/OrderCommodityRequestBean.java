package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * One goods line of an order as the server sends it: id is the goods id, goodsItemId the SKU;
 * amounts in fen.
 */
public class OrderCommodityRequestBean implements Serializable {

    private String id;
    private String goodsItemId;
    private long goodsPrice;
    private int goodsNum;
    private long realAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(long realAmount) {
        this.realAmount = realAmount;
    }
}
