/*
 * Holds one page of a paged list reply. records carries the items of the current page, while
 * total, size, current and pages say where that page sits in the whole result. The class only
 * stores what it is given and does no paging math.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据
 */
public class RecordsRequest<T> implements Serializable {

    private List<T> records;	//当前页数据
    private int total;	//总条数
    private int size;	//每页条数
    private int current;	//当前页
    private int pages;	//总页数

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
