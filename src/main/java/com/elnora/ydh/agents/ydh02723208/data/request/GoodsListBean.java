/*
 * One page of goods results: the page number, the page size, the overall total and this page's
 * records.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 商品分页数据
 */
public class GoodsListBean implements Serializable {

    private int current;	//当前页
    private int size;	//每页条数
    /**
     * More pages remain while current * size < total; with current 2, size 10 and total 25, 20 <
     * 25, so a third page holds the last 5.
     */
    private int total;	//总条数
    private List<GoodsBean> records;	//商品列表

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GoodsBean> getRecords() {
        return records;
    }

    public void setRecords(List<GoodsBean> records) {
        this.records = records;
    }
}
