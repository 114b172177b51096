/*
 * Wraps one page of the user's orders as a records list of OrderBean; read it with getRecords()
 * and allow for null.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderRequestBean implements Serializable {

    private List<OrderBean> records;

    public List<OrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<OrderBean> records) {
        this.records = records;
    }
}
