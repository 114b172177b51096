/*
 * Carries one page of posts and the overall count, so total can be larger than records.size(). For
 * example, with pages of 10 and a total of 45, there are 5 pages.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子分页数据
 */
public class ArticleVo implements Serializable {

    private List<Article> records;	//帖子列表
    private int total;	//总条数

    public List<Article> getRecords() {
        return records;
    }

    public void setRecords(List<Article> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
