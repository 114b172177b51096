/*
 * Models one commodity line used by order, after-sale and SKU code. It is filled either from JSON,
 * whose keys differ from the field names through SerializedName, or by copying from an
 * OrderCommodityRequestBean or a SKUCommodityBean. Most getters return the stored values, but a
 * few normalize them: id and freight come back as an empty string instead of null, a relative
 * imageUrl gets a configured prefix, and the int after-sales flag becomes a boolean. The goodsNum
 * field is read and written by two getter/setter pairs.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;

import java.io.Serializable;

public class CommodityBean implements Serializable {
    /**
     * goodsNum backs both getCommodityNumber/setCommodityNumber and getGoodsNum/setGoodsNum, so
     * either pair reads and writes the same value.
     */
    private String goodsNum;
    /**
     * The JSON key goodsItemId fills id. The JSON key id goes to orderItemId instead, so id here
     * is the goods item id, not the order item id.
     */
    @SerializedName("goodsItemId")
    private String id;
    @SerializedName("goodsImage")
    private String imageUrl;
    @SerializedName("goodsTitle")
    private String description;
    @SerializedName("goodsPrice")
    private String commodityPrice;
    private String totalNumber;
    private String totalPrice;
    @SerializedName("goodsData")
    private String spec;
    private String reasonStr;  //申请售后理由String
    private String freight;
    /**
     * use receives the JSON couponInfo value, and craft below receives technology.
     */
    @SerializedName("couponInfo")
    private String use;
    @SerializedName("technology")
    private String craft;
    private boolean isEnd = false;
    private String goodsId;
    private int isApplyAfterSales;
    private int status;
    /**
     * 优惠券ID
     */
    private String couponId;
    private String orderSn;
    /**
     * orderItemId
     */
    @SerializedName("id")
    public String orderItemId;
    /**
     * 是否已购 商品详情里面判断是否能评论
     */
    private boolean isComment;

    /**
     * Starts at 0 and changes only through setType.
     */
    private int type = 0;

    public CommodityBean() {
    }

    /**
     * Copies from an order request: its goodsItemId becomes id and its own id becomes goodsId.
     * Price, count and real amount are turned into text with String.valueOf. Image, description
     * and spec stay null.
     */
    public CommodityBean(OrderCommodityRequestBean orderCommodityRequestBean) {
        setId(orderCommodityRequestBean.getGoodsItemId());
        setGoodsId(orderCommodityRequestBean.getId());
        setCommodityPrice(String.valueOf(orderCommodityRequestBean.getGoodsPrice()));
        setTotalNumber(String.valueOf(orderCommodityRequestBean.getGoodsNum()));
        setTotalPrice(String.valueOf(orderCommodityRequestBean.getRealAmount()));
    }

    /**
     * Takes only image, title and price from the SKU, and the price becomes text by concatenation
     * onto an empty string. Every other field, id included, stays unset.
     */
    public CommodityBean(SKUCommodityBean bean) {
        setImageUrl(bean.getItemImage());
        setDescription(bean.getItemTitle());
        setCommodityPrice("" + bean.getItemPrice());
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Never returns null: a null or empty id reads as an empty string.
     */
    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * True only when the stored int is exactly 1, so 0, 2 or any other value reads as false.
     */
    public boolean isApplyAfterSales() {
        return isApplyAfterSales == 1;
    }

    public String getCommodityNumber() {
        return goodsNum;
    }

    public void setCommodityNumber(String commodityNumber) {
        this.goodsNum = commodityNumber;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    /**
     * An empty or null value gives an empty string. A value with no http anywhere in it gets
     * ImageConfig.NETWORK_IMAGE_HEAD prepended, so goods/a.jpg becomes that head followed by
     * goods/a.jpg. A value containing http anywhere is returned unchanged.
     */
    public String getImageUrl() {

        if (TextUtils.isEmpty(imageUrl)) return "";

        if (!imageUrl.contains("http")) return ImageConfig.NETWORK_IMAGE_HEAD + imageUrl;

        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommodityPrice() {
        return commodityPrice;
    }

    public void setCommodityPrice(String commodityPrice) {
        this.commodityPrice = commodityPrice;
    }

    /**
     * Returns an empty string instead of null or empty, matching getId.
     */
    public String getFreight() {
        return TextUtils.isEmpty(freight) ? "" : freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCraft() {
        return craft;
    }

    public void setCraft(String craft) {
        this.craft = craft;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public boolean isComment() {
        return isComment;
    }

    /**
     * True only when description, price and image are all non-empty. The image is checked through
     * getImageUrl, which is non-empty exactly when the stored value is non-empty, because the
     * prefix only adds text.
     */
    public boolean isRepair() {
        return !TextUtils.isEmpty(getDescription()) && !TextUtils.isEmpty(getCommodityPrice()) && !TextUtils.isEmpty(getImageUrl());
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

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getSpec() {
        return spec;
    }

    /**
     * 获取优惠券Id
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * 设置优惠券Id
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * 获取本订单Sn
     */
    public String getOrderSn() {
        return orderSn;
    }

    /**
     * 设置本订单Sn
     */
    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * Overwrites image, title and price in place with the same copies the SKU constructor makes.
     * All other fields keep their values.
     */
    public void skuUpData(SKUCommodityBean bean) {
        setImageUrl(bean.getItemImage());
        setDescription(bean.getItemTitle());
        setCommodityPrice("" + bean.getItemPrice());
    }

}
