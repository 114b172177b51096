/*
 * Wraps one page of recommended goods as a records list; callers read getRecords() and must allow
 * for null when no page was set.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of recommended goods.
 */
public class HomeRecommoendRequest implements Serializable {

    private List<RecommendHomeBean> records;

    public List<RecommendHomeBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecommendHomeBean> records) {
        this.records = records;
    }
}
