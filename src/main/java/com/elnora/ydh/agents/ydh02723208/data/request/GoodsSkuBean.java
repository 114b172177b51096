/*
 * One purchasable SKU of a goods item: its ids, spec title, image, three prices and the spec value
 * ids it is built from. Prices here are Strings of cents, unlike the Long prices of GoodsInfoBean.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品SKU，价格单位为分
 */
public class GoodsSkuBean implements Serializable {

    private String id;	//SKU id
    /**
     * A goods id, the same kind of id that GoodsInfoBean holds in its id field.
     */
    private String goodsId;	//商品id
    private String itemTitle;	//SKU名称（规格描述）
    private String itemImage;	//SKU图片
    /**
     * Parse before use: "9900" is 99.00, and a null or non-numeric value makes Long.parseLong
     * throw NumberFormatException.
     */
    private String itemPrice;	//价格
    private String itemMarketPrice;	//市场价
    private String memberPrice;	//会员价
    /**
     * Kept as one String rather than a list, so any splitting into separate ids is up to the
     * caller.
     */
    private String optionalIds;	//规格值id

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

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemMarketPrice() {
        return itemMarketPrice;
    }

    public void setItemMarketPrice(String itemMarketPrice) {
        this.itemMarketPrice = itemMarketPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getOptionalIds() {
        return optionalIds;
    }

    public void setOptionalIds(String optionalIds) {
        this.optionalIds = optionalIds;
    }
}
