/*
 * Holds one supplier's part of a confirmed order: fee and discount amounts, the goods total, its
 * goods list and a list of full-reduction entries. The isDiscount flag follows that list and is
 * recomputed by setDiscountBeans, getDiscountBeans and initDiscountStatus. upDataBean copies
 * freshly computed amounts and goods from another instance, keeping this one's supplier identity
 * and discount state.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.UserCouponBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class OrderCreateSupplierBean implements Serializable {
    private String supplierId;//供应商id
    private String supplierName;//供货商名字
    private String securityServiceMonay;//售后服务费
    private String freightCharge;//  运费金额
    /**
     * An int, while the other money amounts here are strings.
     */
    private int couponMoney;//卡券金额
    private String discountMonay;//   公式满减金额
    private int goodsTotalPrice;//商品合计
    private List<OrderCreateGoodsBean> goodsVos;//商品列表

    private List<UserCouponBean> discountBeans;//满减金额
    /**
     * Derived from discountBeans. setDiscount can set it directly, but the next getDiscountBeans,
     * setDiscountBeans or initDiscountStatus call recomputes it from the list.
     */
    private boolean isDiscount = false;  //是否有满减
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private boolean isRequestDiscount = false;//是否请求满减信息  优化购物车中的占位符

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

    public String getFreightCharge() {
        return freightCharge;
    }

    public void setFreightCharge(String freightCharge) {
        this.freightCharge = freightCharge;
    }

    public int getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(int couponMoney) {
        this.couponMoney = couponMoney;
    }

    public int getGoodsTotalPrice() {
        return goodsTotalPrice;
    }

    public void setGoodsTotalPrice(int goodsTotalPrice) {
        this.goodsTotalPrice = goodsTotalPrice;
    }

    public List<OrderCreateGoodsBean> getGoodsVos() {
        return goodsVos;
    }

    public String getDiscountMonay() {
        return discountMonay;
    }

    public void setDiscountMonay(String discountMonay) {
        this.discountMonay = discountMonay;
    }

    public void setGoodsVos(List<OrderCreateGoodsBean> goodsVos) {
        this.goodsVos = goodsVos;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public String getSecurityServiceMonay() {
        return securityServiceMonay;
    }

    public void setSecurityServiceMonay(String securityServiceMonay) {
        this.securityServiceMonay = securityServiceMonay;
    }

    /**
     * Replaces a null list with a new empty one, so the result is never null, and resets
     * isDiscount on each call. Two entries give true; an empty list gives false, even after
     * setDiscount(true).
     */
    public List<UserCouponBean> getDiscountBeans() {
        if (discountBeans == null) {
            discountBeans = new ArrayList<>();
        }
        isDiscount = discountBeans != null && discountBeans.size() >= 1;
        return discountBeans;
    }

    /**
     * Recomputes the flag without creating a list. This is needed after Gson fills discountBeans
     * directly, because Gson writes the field without calling setDiscountBeans.
     */
    public void initDiscountStatus() {
        isDiscount = discountBeans != null && discountBeans.size() >= 1;
    }

    /**
     * Computes the flag from the argument before storing it: null or empty gives false, and one or
     * more entries gives true.
     */
    public void setDiscountBeans(List<UserCouponBean> discountBeans) {
        this.isDiscount = discountBeans != null && discountBeans.size() >= 1;
        this.discountBeans = discountBeans;
    }

    public boolean isRequestDiscount() {
        return isRequestDiscount;
    }

    public void setRequestDiscount(boolean requestDiscount) {
        isRequestDiscount = requestDiscount;
    }

    /**
     * Copies coupon money, discount amount, freight, goods total, goods list and service fee from
     * bean, which must not be null. The goods list is shared, not copied. Supplier id and name,
     * the discount list and both flags keep their current values.
     */
    public void upDataBean(OrderCreateSupplierBean bean) {
        setCouponMoney(bean.getCouponMoney());
        setDiscountMonay(bean.getDiscountMonay());
        setFreightCharge(bean.getFreightCharge());
        setGoodsTotalPrice(bean.getGoodsTotalPrice());
        setGoodsVos(bean.getGoodsVos());
        setSecurityServiceMonay(bean.getSecurityServiceMonay());
    }
}
