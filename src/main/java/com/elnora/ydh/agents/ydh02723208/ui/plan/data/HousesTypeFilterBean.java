package com.elnora.ydh.agents.ydh02723208.ui.plan.data;

import java.io.Serializable;

/**
 * Filter entry holding a title and a checked flag, which starts out false.
 */
public class HousesTypeFilterBean implements Serializable {


    public String titleStr = "";
    public boolean isCheck = false;

    public HousesTypeFilterBean(String titleStr) {
        this.titleStr = titleStr;
    }


    public HousesTypeFilterBean() {

    }
}
