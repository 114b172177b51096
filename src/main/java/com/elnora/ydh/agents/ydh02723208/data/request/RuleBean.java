/*
 * Holds one coupon rule as public fields that are read and written directly, without accessors.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 优惠券使用规则
 */
public class RuleBean implements Serializable {
    /** 规则所属的优惠券 id */
    public String id;
    public String title;
    /** 规则正文（使用规则与转赠规则） */
    public String content;
}
