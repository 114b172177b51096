/*
 * A promotion shown on a goods item, carrying only its name string, with no dates, amounts or
 * rules.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品促销活动
 */
public class GoodsDiscountBean implements Serializable {

    private String discountName;	//促销名称

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }
}
