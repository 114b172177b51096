/*
 * Describes one line of the shopping cart: which goods and SKU it is, which shop it belongs to,
 * how it is shown, its price and count, its status and who shared it. The fields are plain values,
 * and this class adds no checks.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 购物车商品，价格单位为分
 */
public class TCartItem implements Serializable {

    /**
     * id names the cart line itself, goodsId names the goods, and goodsItemId names the SKU chosen
     * within that goods.
     */
    private String id;	//购物车记录id
    private String goodsId;	//商品id
    private String goodsItemId;	//商品SKU id
    private String supplierId;	//店铺id
    private String title;	//商品名称
    private String image;	//商品图片
    /**
     * goodsData is display text for the chosen specification, while optionalIds holds the
     * specification value ids as one string, not as a list.
     */
    private String goodsData;	//规格描述
    private String optionalIds;	//规格值id
    /**
     * price is text in cents, so it must be parsed before any sum; for example "1990" means 19.90.
     */
    private String price;	//价格
    /**
     * num and goodsStatus are Integer objects, so they can be null, and unboxing a null value
     * throws NullPointerException.
     */
    private Integer num;	//数量
    private Integer goodsStatus;	//商品状态，1 为正常
    private String shareUid;	//分享人id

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

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public String getOptionalIds() {
        return optionalIds;
    }

    public void setOptionalIds(String optionalIds) {
        this.optionalIds = optionalIds;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(Integer goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }
}
