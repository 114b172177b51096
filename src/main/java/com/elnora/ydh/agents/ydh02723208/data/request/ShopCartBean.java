/*
 * Groups the shopping cart by shop. Each instance carries one supplier's id and name, that shop's
 * discount texts, and the cart items bought from it. Each TCartItem in cartItem also has a
 * supplierId field of its own.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车中一个店铺及其商品
 */
public class ShopCartBean implements Serializable {

    private String supplierId;	//店铺id
    private String supplierName;	//店铺名称
    private List<String> couponList;	//店铺优惠说明
    private List<TCartItem> cartItem;	//购物车商品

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

    public List<String> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<String> couponList) {
        this.couponList = couponList;
    }

    public List<TCartItem> getCartItem() {
        return cartItem;
    }

    public void setCartItem(List<TCartItem> cartItem) {
        this.cartItem = cartItem;
    }
}
