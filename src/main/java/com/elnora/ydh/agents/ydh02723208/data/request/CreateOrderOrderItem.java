/*
 * Describes one goods line of the order being confirmed. The price is a boxed Long in fen, while
 * the quantity is text, so any line total needs parsing and a null check first.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 确认订单中的商品项
 */
public class CreateOrderOrderItem implements Serializable {

    private String goodsItemId;	//商品SKU id
    /**
     * The quantity is text and must be parsed before computing, for example Integer.parseInt("3").
     */
    private String goodsNum;	//购买数量
    /**
     * Fen as a boxed Long, so it may be null. A price of 1250 times a quantity of 3 gives 3750
     * fen, which is 37.50 yuan.
     */
    private Long goodsPrice;	//商品价格（分）
    private String goodsTitle;	//商品名称
    /**
     * A spec description shown with the title, such as a color and size combination.
     */
    private String goodsData;	//规格描述
    private String goodsImage;	//商品图片

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }
}
