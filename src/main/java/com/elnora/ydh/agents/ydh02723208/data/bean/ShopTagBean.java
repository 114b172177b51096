package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A hot tag chip of the shop list, with its checked state.
 */
public class ShopTagBean implements Serializable {

    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
