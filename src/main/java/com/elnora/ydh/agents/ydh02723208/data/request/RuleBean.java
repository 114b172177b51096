package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 优惠券使用规则
 */
public class RuleBean implements Serializable {
}
