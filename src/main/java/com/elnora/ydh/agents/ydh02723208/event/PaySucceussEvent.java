package com.elnora.ydh.agents.ydh02723208.event;

/*
    通知订单支付成功
 */
public class PaySucceussEvent {

}
