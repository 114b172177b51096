/*
 * Describes one coupon a user has received: the amounts, the spending threshold, the valid period,
 * the goods it is bound to and whether it has been used. Money is in cents and the times are kept
 * as plain strings.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 我的优惠券，金额单位为分
 */
public class UserCouponBean implements Serializable {

    /**
     * couponId identifies the coupon itself, while couponReceiveId identifies the record of this
     * user receiving it.
     */
    private String couponId;	//优惠券id
    private String couponReceiveId;	//领取记录id
    private String name;	//优惠券名称
    private String remarks;	//备注
    /**
     * price and full_money are Integer cents. For example, price 500 with full_money 5000 means
     * 5.00 off once the order reaches 50.00. Either value can be null.
     */
    private Integer price;	//面额
    private Integer full_money;	//满多少可用
    /**
     * The start and end times are strings, so any check of whether the coupon is valid now must
     * parse them first.
     */
    private String start_time;	//开始时间
    private String end_time;	//结束时间
    private String couponType;	//优惠券类型
    private String targetId;	//指定商品id，空为通用
    /**
     * isUsed is text, so an unused coupon is one whose value equals the string "0"; a null value
     * matches neither used nor unused.
     */
    private String isUsed;	//使用状态，"0" 为未使用

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponReceiveId() {
        return couponReceiveId;
    }

    public void setCouponReceiveId(String couponReceiveId) {
        this.couponReceiveId = couponReceiveId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }
}
