/*
 * Goods data for list and detail display: ids, title, images, third-level category, prices and the
 * owning shop. The three price fields are boxed Long cents, so each may be null and must be
 * divided by 100 for display.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品信息，价格单位为分
 */
public class GoodsInfoBean implements Serializable {

    private String id;	//商品id
    private String goodsTitle;	//商品名称
    private String goodsImage;	//商品主图
    /**
     * Address of a 3D image, kept apart from goodsImage, the main picture.
     */
    private String goodsImageThree;	//3D图地址
    private String categoryThree;	//三级分类
    /**
     * Example: goodsPrice 12990 and goodsMarketPrice 15990 display as 129.90 and 159.90, a
     * difference of 3000 cents, or 30.00.
     */
    private Long goodsPrice;	//商品价格
    private Long goodsMarketPrice;	//市场价
    /**
     * Lowest price among the goods' SKUs, in cents; with SKU prices of 9900 and 12900 it would
     * hold 9900, shown as 99.00.
     */
    private Long minItemPrice;	//SKU最低价
    private String supplierId;	//店铺id
    private String supplierName;	//店铺名称
    /**
     * A String time, unlike the Long millisecond time in NewsBean, so it can't be used in
     * arithmetic without parsing.
     */
    private String updateTime;	//修改时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsImageThree() {
        return goodsImageThree;
    }

    public void setGoodsImageThree(String goodsImageThree) {
        this.goodsImageThree = goodsImageThree;
    }

    public String getCategoryThree() {
        return categoryThree;
    }

    public void setCategoryThree(String categoryThree) {
        this.categoryThree = categoryThree;
    }

    public Long getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(Long goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public Long getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(Long goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public Long getMinItemPrice() {
        return minItemPrice;
    }

    public void setMinItemPrice(Long minItemPrice) {
        this.minItemPrice = minItemPrice;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
