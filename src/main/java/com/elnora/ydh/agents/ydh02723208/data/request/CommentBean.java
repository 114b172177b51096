/*
 * Carries one page of reviews and the overall count. The boxed total can be null and may exceed
 * records.size(), for example 120 in total against a page of 20 records.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价分页数据
 */
public class CommentBean implements Serializable {

    private Integer total;	//评价总数
    private List<CommentVo> records;	//评价列表

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<CommentVo> getRecords() {
        return records;
    }

    public void setRecords(List<CommentVo> records) {
        this.records = records;
    }
}
