/*
 * Holds one supplier's part of an order being created: its goods lines, freight, coupon choices
 * and money totals. upDataBean copies the price-related fields from another instance into this one
 * and records whether a coupon was applied. Names, couponList, the paid and payable amounts,
 * disPrice and totalFreightCharge are left unchanged by that copy. The freight and coupon-money
 * getters turn null into 0, and getGoodsNum falls back to the number of goods lines.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CreateOrderSupplierVo implements Serializable {
    private String supplierId;
    private String supplierName;
    private Integer freightCharge;
    private Long goodsTotalPrice;
    private OrderUseCouponBean coupons;
    private List<CreateOrderGoodsVo> goodsVos;
    private Long orderRm;
    private Long orderFr;
    private List<OrderCouponBean> couponList;
    private String amountPaid;
    private String amountPayable;
    private Integer couponMoney;
    private String goodsNum;
    private Long securityServiceMonay;
    private String totalFreightCharge;
    private String disPrice;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Integer getFreightCharge() {
        // Null is read as 0 so callers can unbox safely. The field itself stays null until set,
        // but upDataBean copies through this getter, so an incoming null freight becomes a stored
        // 0.
        return freightCharge == null ? 0 : freightCharge;
    }

    public void setFreightCharge(Integer freightCharge) {
        this.freightCharge = freightCharge;
    }

    public Integer getCouponMoney() {
        // Same null-to-0 rule as freight, so after upDataBean the stored coupon money is never
        // null.
        return couponMoney == null ? 0 : couponMoney;
    }

    public void setCouponMoney(Integer couponMoney) {
        this.couponMoney = couponMoney;
    }

    public OrderUseCouponBean getCoupons() {
        return coupons;
    }

    public void setCoupons(OrderUseCouponBean coupons) {
        this.coupons = coupons;
    }

    public List<OrderCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<OrderCouponBean> couponList) {
        this.couponList = couponList;
    }

    public Long getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(Long goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public Long getOrderFr() {
        return orderFr;
    }

    public void setOrderFr(Long orderFr) {
        this.orderFr = orderFr;
    }

    public Long getOrderRm() {
        return orderRm;
    }

    public void setOrderRm(Long orderRm) {
        this.orderRm = orderRm;
    }

    public Long getSecurityServiceMonay() {
        return securityServiceMonay;
    }

    public void setSecurityServiceMonay(Long securityServiceMonay) {
        this.securityServiceMonay = securityServiceMonay;
    }

    public List<CreateOrderGoodsVo> getGoodsVos() {
        return goodsVos;
    }

    public void setGoodsVos(List<CreateOrderGoodsVo> goodsVos) {
        this.goodsVos = goodsVos;
    }

    /**
     * Starts false; upDataBean sets it from whether the incoming instance carries a coupons
     * object.
     */
    private boolean isRequestDiscount = false;

    public boolean isRequestDiscount() {
        return isRequestDiscount;
    }

    public void setRequestDiscount(boolean requestDiscount) {
        isRequestDiscount = requestDiscount;
    }

    public String getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(String disPrice) {
        this.disPrice = disPrice;
    }

    public String getTotalFreightCharge() {
        return totalFreightCharge;
    }

    public void setTotalFreightCharge(String totalFreightCharge) {
        this.totalFreightCharge = totalFreightCharge;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public String getGoodsNum() {
        // A null or empty goodsNum falls back to the number of goods lines, so three
        // CreateOrderGoodsVo entries give "3". In that case goodsVos must be non-null, or size()
        // throws NullPointerException.
        return TextUtils.isEmpty(goodsNum) ? String.valueOf(getGoodsVos().size()) : goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    //更新部分数据
    public void upDataBean(CreateOrderSupplierVo createOrderSupplierVo) {
        // goodsVos and coupons become the very objects held by the argument, not copies, so later
        // changes to them show through both instances.
        setCouponMoney(createOrderSupplierVo.getCouponMoney());
        setFreightCharge(createOrderSupplierVo.getFreightCharge());
        setGoodsTotalPrice(createOrderSupplierVo.getGoodsTotalPrice());
        setGoodsVos(createOrderSupplierVo.getGoodsVos());
        setSecurityServiceMonay(createOrderSupplierVo.getSecurityServiceMonay());
        setCoupons(createOrderSupplierVo.getCoupons());
        // A null coupons object on the argument resets the flag to false, so an update without a
        // coupon clears an earlier true.
        isRequestDiscount = createOrderSupplierVo.coupons != null;
    }
}
