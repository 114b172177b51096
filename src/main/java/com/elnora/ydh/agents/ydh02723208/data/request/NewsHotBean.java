/*
 * A hot news entry with just an id, a title and an update time in milliseconds, lighter than
 * NewsBean.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 热门资讯
 */
public class NewsHotBean implements Serializable {

    private String id;	//资讯id
    private String news_title;	//标题
    /**
     * Nullable Long; check for null before unboxing it to build a date.
     */
    private Long update_time;	//修改时间（毫秒时间戳）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNews_title() {
        return news_title;
    }

    public void setNews_title(String news_title) {
        this.news_title = news_title;
    }

    public Long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(Long update_time) {
        this.update_time = update_time;
    }
}
