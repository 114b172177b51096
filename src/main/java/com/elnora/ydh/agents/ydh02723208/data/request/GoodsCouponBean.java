/*
 * A coupon that can be claimed on a goods page: name, face value, threshold, validity dates and
 * whether it is already claimed.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品可领优惠券
 */
public class GoodsCouponBean implements Serializable {

    private String NAME;	//优惠券名称
    /**
     * Face value and threshold are Strings here, unlike the Integer amounts in OrderCouponBean, so
     * they need parsing before any arithmetic.
     */
    private String price;	//面额
    private String full_money;	//满多少可用
    private String startTimeDate;	//开始日期
    private String endTimeDate;	//结束日期
    /**
     * Boxed Boolean, so null is possible; unboxing it directly throws NullPointerException, while
     * Boolean.TRUE.equals(received) does not.
     */
    private Boolean received;	//是否已领取

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFull_money() {
        return full_money;
    }

    public void setFull_money(String full_money) {
        this.full_money = full_money;
    }

    public String getStartTimeDate() {
        return startTimeDate;
    }

    public void setStartTimeDate(String startTimeDate) {
        this.startTimeDate = startTimeDate;
    }

    public String getEndTimeDate() {
        return endTimeDate;
    }

    public void setEndTimeDate(String endTimeDate) {
        this.endTimeDate = endTimeDate;
    }

    public Boolean getReceived() {
        return received;
    }

    public void setReceived(Boolean received) {
        this.received = received;
    }
}
