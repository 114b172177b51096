/*
 * Callback pair through which PayUtil and AlipayBao report a payment outcome as a message the user
 * can read.
 */
package com.elnora.ydh.agents.ydh02723208.pay;

public interface PayResultListener {
    void success(String info);
    void faile(String info);
}
