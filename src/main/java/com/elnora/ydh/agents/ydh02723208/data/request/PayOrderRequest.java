package com.elnora.ydh.agents.ydh02723208.data.request;

/**
 * 获取预支付参数返回数据，content 为支付参数
 */
public class PayOrderRequest extends RequestResult<Object> {
}
