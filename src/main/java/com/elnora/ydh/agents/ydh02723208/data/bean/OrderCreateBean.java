/*
 * Carries the address id, the goods total and one entry per supplier for confirming an order.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单
 */
public class OrderCreateBean implements Serializable {
    private String addressId; //地址id
    /**
     * Boxed so an absent price stays null; the getter turns that into 0.
     */
    private Integer totalPrice;//商品总价
    private List<OrderCreateSupplierBean> supplierVos;//商品信息

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Returns 0 for null, so callers never unbox a null.
     */
    public int getTotalPrice() {
        return totalPrice == null ? 0 : totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<OrderCreateSupplierBean> getSupplierVos() {
        return supplierVos;
    }

    public void setSupplierVos(List<OrderCreateSupplierBean> supplierVos) {
        this.supplierVos = supplierVos;
    }
}
