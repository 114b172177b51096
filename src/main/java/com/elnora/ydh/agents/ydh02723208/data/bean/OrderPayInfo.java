package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * What the pay screen shows of an order: total in fen, the coupon saving (yuan, may be empty) and
 * the seconds left to pay.
 */
public class OrderPayInfo implements Serializable {

    private Long totalMoney;
    private String couponPrice;
    private long payTime;

    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }
}
