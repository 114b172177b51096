/*
 * Holds the reply to creating a payment order: a status code plus a nested Info that carries the
 * merchant order number.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 创建支付单返回数据，status 为 0 表示成功
 */
public class CreateOrderPayInfo implements Serializable {

    /**
     * Primitive int, so a reply without this key still reads 0, the same value as success.
     */
    public int status;	//状态，0 为成功
    public Info data;	//支付单信息

    /**
     * 支付单信息
     */
    public static class Info implements Serializable {

        private String merchOrderNo;	//商户订单号

        public String getMerchOrderNo() {
            return merchOrderNo;
        }

        public void setMerchOrderNo(String merchOrderNo) {
            this.merchOrderNo = merchOrderNo;
        }
    }
}
