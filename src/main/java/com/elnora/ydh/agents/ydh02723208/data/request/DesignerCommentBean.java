/*
 * One page of designer comments: total counts the comments overall, while records holds only this
 * page's items, so records.size() can be smaller than total.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 设计师评价分页数据
 */
public class DesignerCommentBean implements Serializable {

    private int total;	//评价总数
    private List<DesignerCommentItem> records;	//评价列表

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DesignerCommentItem> getRecords() {
        return records;
    }

    public void setRecords(List<DesignerCommentItem> records) {
        this.records = records;
    }
}
