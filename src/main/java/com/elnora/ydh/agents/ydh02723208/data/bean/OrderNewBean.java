/*
 * Holds one order from the newer order service: identity and status, timestamps, payment, amounts,
 * cancellation, delivery and its goods lines. Every field is a plain get/set pair, so status,
 * times and source type stay as received text, and any decoding happens in the callers. goodItems
 * holds the CommodityNewBean lines and is null until set.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An order as the newer order service sends it. Amounts in fen; orderStatus is the numeric status
 * as text.
 */
public class OrderNewBean implements Serializable {

    private String id;
    /**
     * The status is text, so callers compare it as a string or parse it; this class offers no
     * conversion.
     */
    private String orderStatus;
    private String createTime;
    private String payTime;
    private String payType;
    /**
     * totalMoney is a long in fen while disPrice is an int, so arithmetic that mixes them widens
     * disPrice to long.
     */
    private long totalMoney;
    private int totalNumber;
    private int disPrice;
    private String cancelReason;
    /**
     * Only the delivery address id is kept here, not the address fields.
     */
    private String addressId;
    private String deliverySn;
    private String sourceType;
    /**
     * The goods lines of this order; null until set.
     */
    private List<CommodityNewBean> goodItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(int disPrice) {
        this.disPrice = disPrice;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getDeliverySn() {
        return deliverySn;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public List<CommodityNewBean> getGoodItems() {
        return goodItems;
    }

    public void setGoodItems(List<CommodityNewBean> goodItems) {
        this.goodItems = goodItems;
    }
}
