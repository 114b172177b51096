/*
 * Price data for one brand-day goods. The boxed Long fields can be null, so unboxing them without
 * a check throws NullPointerException. The discount is display text, not a number to compute with.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 品牌日特卖商品价格信息，价格单位为分
 */
public class BrandDayGoods implements Serializable {

    /**
     * Fen values; price 5000 with discountPrice 3500 means 50.00 yuan reduced to 35.00.
     */
    private Long price;	//原价
    private Long discountPrice;	//折后价
    private String discount;	//折扣

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
