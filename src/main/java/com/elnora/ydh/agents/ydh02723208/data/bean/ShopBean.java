/*
 * One supplier's part of an order. The JSON keys supplierId, supplierName and deliveryAddr are
 * read into id, name and logistics, and orderItems lists the goods. It also carries amounts,
 * status, order type and group-buy details with a coupon. getCommodityBeans and getOrderItems
 * return the same list, and either setter replaces it for both. Only getLogistics turns null or
 * empty text into "".
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable{

    private int status;
    /**
     * The freight and payable amounts are longs, while totalPrice and disPrice are strings;
     * nothing in this class keeps them consistent with each other.
     */
    private long totalFreightCharge;
    private long amountPayable;
    /**
     * Starts at 1, so an object that never gets an order type set reports type 1.
     */
    private int orderType = 1;
    private String disPrice;
    /**
     * The group-buy end time and count start at 0 and assembleId at null, which is what a
     * non-group order keeps.
     */
    private int assembleEndTimeSecond = 0;
    private int assembleNum = 0;
    private String assembleId;
    private CouponsBean coupons;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTotalFreightCharge() {
        return totalFreightCharge;
    }

    public void setTotalFreightCharge(long totalFreightCharge) {
        this.totalFreightCharge = totalFreightCharge;
    }

    public long getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(long amountPayable) {
        this.amountPayable = amountPayable;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public int getAssembleEndTimeSecond() {
        return assembleEndTimeSecond;
    }

    public void setAssembleEndTimeSecond(int assembleEndTimeSecond) {
        this.assembleEndTimeSecond = assembleEndTimeSecond;
    }

    public int getAssembleNum() {
        return assembleNum;
    }

    public void setAssembleNum(int assembleNum) {
        this.assembleNum = assembleNum;
    }

    public String getAssembleId() {
        return assembleId;
    }

    public void setAssembleId(String assembleId) {
        this.assembleId = assembleId;
    }

    public CouponsBean getCoupons() {
        return coupons;
    }

    public void setCoupons(CouponsBean coupons) {
        this.coupons = coupons;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared after its accessors; the supplierId key is read into this field.
     */
    @SerializedName("supplierId")
    private String id;
    @SerializedName("supplierName")
    private String name;

    @SerializedName("deliveryAddr")
    private String logistics;

    /**
     * The single backing list for both getCommodityBeans and getOrderItems, so a change through
     * either pair of accessors is seen by the other.
     */
    private List<CommodityBean> orderItems;



    /**
     * Totals are kept as text and are not computed from orderItems here.
     */
    private String totalNumber;
    private String totalPrice;

    private String deliverySn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogistics() {
        return TextUtils.isEmpty(logistics)?"":logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public List<CommodityBean> getCommodityBeans() {
        return orderItems;
    }

    public void setCommodityBeans(List<CommodityBean> commodityBeans) {
        this.orderItems = commodityBeans;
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

    public String getDeliverySn() {
        return deliverySn;
    }

    public void setDeliverySn(String deliverySn) {
        this.deliverySn = deliverySn;
    }

    public List<CommodityBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<CommodityBean> orderItems) {
        this.orderItems = orderItems;
    }
}
