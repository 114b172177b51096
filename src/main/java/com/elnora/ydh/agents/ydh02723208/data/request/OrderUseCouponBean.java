package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 确认订单中店铺使用的优惠券
 */
public class OrderUseCouponBean implements Serializable {
}
