/*
 * Groups a flash-sale goods entry into three parts that are set independently: the sale record,
 * the SKU goods item and the supplier. Each part stays null until its setter runs, so a reader
 * must check before going deeper, such as getGoodsSeckill().getSeckillPrice(). The two nested
 * static classes hold the sale details and the supplier identity.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A flash-sale (seckill) goods: the sale record, the goods item (SKU) and its supplier.
 */
public class SpikeRecommodityBean implements Serializable {

    /**
     * The sale record holding title, image, price and time window; it is null until set.
     */
    private GoodsSeckillBean goodsSeckill;
    /**
     * The SKU the sale applies to; it is held separately from the sale price.
     */
    private SKUCommodityBean goodsItem;
    /**
     * The shop selling the item; only its id and name are kept.
     */
    private SupplierBean supplier;

    public GoodsSeckillBean getGoodsSeckill() {
        return goodsSeckill;
    }

    public void setGoodsSeckill(GoodsSeckillBean goodsSeckill) {
        this.goodsSeckill = goodsSeckill;
    }

    public SKUCommodityBean getGoodsItem() {
        return goodsItem;
    }

    public void setGoodsItem(SKUCommodityBean goodsItem) {
        this.goodsItem = goodsItem;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    /**
     * The sale: title, image, price in fen, start and end as date-time text.
     */
    public static class GoodsSeckillBean implements Serializable {

        private String seckillTitle;
        private String seckillImage;
        /**
         * A primitive long in fen, so it defaults to 0 when unset; 990 is 9.90 yuan.
         */
        private long seckillPrice;
        /**
         * Start and end are kept as raw date-time text and nothing here parses them, so any check
         * of whether the sale is running must parse both strings first.
         */
        private String seckillStart;
        private String seckillEnd;

        public String getSeckillTitle() {
            return seckillTitle;
        }

        public void setSeckillTitle(String seckillTitle) {
            this.seckillTitle = seckillTitle;
        }

        public String getSeckillImage() {
            return seckillImage;
        }

        public void setSeckillImage(String seckillImage) {
            this.seckillImage = seckillImage;
        }

        public long getSeckillPrice() {
            return seckillPrice;
        }

        public void setSeckillPrice(long seckillPrice) {
            this.seckillPrice = seckillPrice;
        }

        public String getSeckillStart() {
            return seckillStart;
        }

        public void setSeckillStart(String seckillStart) {
            this.seckillStart = seckillStart;
        }

        public String getSeckillEnd() {
            return seckillEnd;
        }

        public void setSeckillEnd(String seckillEnd) {
            this.seckillEnd = seckillEnd;
        }
    }

    /**
     * The supplier (shop) selling the goods.
     */
    public static class SupplierBean implements Serializable {

        /**
         * Supplier id as text, paired with the display name below.
         */
        private String id;
        private String supplierName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }
}
