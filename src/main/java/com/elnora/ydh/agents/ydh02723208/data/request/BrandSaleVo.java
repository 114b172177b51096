/*
 * Bundles one brand sale from three independently set parts: the event time, reusing
 * HomeBrandBuyRequest.BrandDay, the brand itself, and the sale goods list. Any part may be null
 * when the response omits it, so readers must check before use.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌特卖：活动时间、品牌和特卖商品
 */
public class BrandSaleVo implements Serializable {

    private HomeBrandBuyRequest.BrandDay brandDay;	//活动时间
    private BrandBean brand;	//品牌
    /**
     * The setter keeps the given list without copying it.
     */
    private List<BrandDayGoodsModelList> brandDayGoodsModelList;	//特卖商品

    public HomeBrandBuyRequest.BrandDay getBrandDay() {
        return brandDay;
    }

    public void setBrandDay(HomeBrandBuyRequest.BrandDay brandDay) {
        this.brandDay = brandDay;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public List<BrandDayGoodsModelList> getBrandDayGoodsModelList() {
        return brandDayGoodsModelList;
    }

    public void setBrandDayGoodsModelList(List<BrandDayGoodsModelList> brandDayGoodsModelList) {
        this.brandDayGoodsModelList = brandDayGoodsModelList;
    }
}
