/*
 * Groups one supplier's cart lines for an order request: supplier id and name, an optional coupon
 * id, buyer remarks, and the lines as GoodsItemParams. The ShopCartBean constructor fills the
 * supplier fields and turns each TCartItem into a GoodsItemParams through conversionGoodsItem.
 * Coupon id and remarks are filled only through the setters or the four-argument constructor.
 */
package com.elnora.ydh.agents.ydh02723208.data.params;

import com.elnora.ydh.agents.ydh02723208.data.request.ShopCartBean;
import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupplierVosBean implements Serializable {

    private String couponId;
    private String supplierId;
    private String supplierName;
    private String buyerRemarks;
    private List<GoodsItemParams> goodsVos;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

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

    public List<GoodsItemParams> getGoodsVos() {
        return goodsVos;
    }

    public void setGoodsVos(List<GoodsItemParams> goodsVos) {
        this.goodsVos = goodsVos;
    }

    public String getBuyerRemarks() {
        return buyerRemarks;
    }

    public void setBuyerRemarks(String buyerRemarks) {
        this.buyerRemarks = buyerRemarks;
    }

    public SupplierVosBean() {

    }

    public SupplierVosBean(String couponId, String supplierId, String supplierName, List<GoodsItemParams> goodsVos) {
        this.couponId = couponId;
        this.supplierId = supplierId;
        this.supplierName = supplierName;
        this.goodsVos = goodsVos;
    }

    /**
     * Builds a new list with one GoodsItemParams per cart item, in the same order. The parameter
     * hides the goodsVos field, and the method never touches that field itself.
     */
    public List<GoodsItemParams> conversionGoodsItem(List<TCartItem> goodsVos) {
        List<GoodsItemParams> list = new ArrayList<>();
        // Null or empty input gives back an empty ArrayList rather than null, so callers can
        // iterate the result without a check.
        if (goodsVos==null || goodsVos.size()<1){
            return list;
        }
        for (TCartItem item : goodsVos
        ) {
            GoodsItemParams goodsItemParams = new GoodsItemParams(item);
            list.add(goodsItemParams);
        }
        return list;
    }

    public SupplierVosBean(ShopCartBean item) {
        // When the cart has no items, the constructor returns before setting anything, so
        // supplierId, supplierName and goodsVos all stay null. item itself must be non-null or
        // this line throws.
        if (item.getCartItem() == null || item.getCartItem().size() <= 0) {
            return;
        }
        setSupplierId(item.getSupplierId());
        setSupplierName(item.getSupplierName());
        setGoodsVos(conversionGoodsItem(item.getCartItem()));
    }
}
