/*
 * The home-page brand sale block: a page of sale goods, the brand, and the sale's start and end
 * times, held in the nested BrandDay.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 首页品牌特卖
 */
public class HomeBrandBuyRequest implements Serializable {

    private BrandBuyRequest brandDayGoodsModelIPage;	//特卖商品分页
    private BrandBean brand;	//品牌
    /**
     * Exposed as getBrandDayl and setBrandDayl, matching the field name as written.
     */
    private BrandDay brandDayl;	//活动时间

    public BrandBuyRequest getBrandDayGoodsModelIPage() {
        return brandDayGoodsModelIPage;
    }

    public void setBrandDayGoodsModelIPage(BrandBuyRequest brandDayGoodsModelIPage) {
        this.brandDayGoodsModelIPage = brandDayGoodsModelIPage;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public BrandDay getBrandDayl() {
        return brandDayl;
    }

    public void setBrandDayl(BrandDay brandDayl) {
        this.brandDayl = brandDayl;
    }

    /**
     * 品牌日活动时间（毫秒时间戳）
     */
    public static class BrandDay implements Serializable {

        /**
         * Primitive longs default to 0 when unset. endTime minus startTime gives the sale's
         * length, so 86,400,000 ms is one day, and endTime minus the current time gives what
         * remains.
         */
        private long startTime;	//开始时间
        private long endTime;	//结束时间

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }
    }
}
