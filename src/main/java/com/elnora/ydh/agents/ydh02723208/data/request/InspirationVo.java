/*
 * One page of inspiration cases: the records plus the total pages and total count. There is no
 * current-page field, so the caller keeps its own page number.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 灵感分页数据
 */
public class InspirationVo implements Serializable {

    private List<InspirationBean> records;	//灵感列表
    /**
     * Loading can stop once the caller's page reaches pages; with total 45 and 10 per page, pages
     * is 5.
     */
    private int pages;	//总页数
    private int total;	//总条数

    public List<InspirationBean> getRecords() {
        return records;
    }

    public void setRecords(List<InspirationBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
