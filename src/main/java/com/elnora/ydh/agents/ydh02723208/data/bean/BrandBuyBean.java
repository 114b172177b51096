/*
 * Pairs a brand shop record with a commodity item using private fields and plain getters and
 * setters. Nothing is set on construction, so both start as null.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

public class BrandBuyBean {

    private BrandShopBean brandDayGoods;
    private BrandCommodityBean goodsItem;

    public BrandCommodityBean getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(BrandCommodityBean goodsItem) {
        this.goodsItem = goodsItem;
    }

    public BrandShopBean getBrandDayGoods() {
        return brandDayGoods;
    }

    public void setBrandDayGoods(BrandShopBean brandDayGoods) {
        this.brandDayGoods = brandDayGoods;
    }
}
