package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A shop coupon: the spend it needs (condition), the amount it takes off (money) and whether the
 * user has received it.
 */
public class ShopInfoDiscountBean implements Serializable {

    private String condition;
    private String money;
    private boolean receive;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isReceive() {
        return receive;
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }
}
