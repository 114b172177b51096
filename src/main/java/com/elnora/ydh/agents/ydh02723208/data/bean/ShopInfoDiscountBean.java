package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A shop coupon: the spend it needs (condition) and whether the user has received it.
 */
public class ShopInfoDiscountBean implements Serializable {

    private String condition;
    private boolean receive;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
