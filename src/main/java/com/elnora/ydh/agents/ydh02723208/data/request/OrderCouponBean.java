/*
 * A coupon usable when confirming an order: id, name, face value, threshold and validity dates,
 * with amounts as Integer cents.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 确认订单可用优惠券，金额单位为分
 */
public class OrderCouponBean implements Serializable {

    private String id;	//优惠券id
    private String name;	//优惠券名称
    private Integer price;	//面额
    /**
     * Example: price 1000 and full_money 10000 mean 10.00 off once the order reaches 100.00; both
     * are nullable, so unboxing them needs a null check.
     */
    private Integer full_money;	//满多少可用
    /**
     * The dates are plain Strings, so comparing them as dates requires parsing.
     */
    private String startTimeDate;	//开始日期
    private String endTimeDate;	//结束日期

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getFull_money() {
        return full_money;
    }

    public void setFull_money(Integer full_money) {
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
}
