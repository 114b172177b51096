/*
 * A news item in a list: id, title, summary, image, view count and update time.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 资讯
 */
public class NewsBean implements Serializable {

    private String id;	//资讯id
    /**
     * Field and accessor names use underscores (news_title, getNews_title), unlike newsTitle in
     * NewsDetailBean, so the two types are not interchangeable.
     */
    private String news_title;	//标题
    private String news_desc;	//简介
    private String news_image_path;	//图片
    private Long views;	//浏览量
    /**
     * Milliseconds since the epoch as a nullable Long; new java.util.Date(updateTime) converts it,
     * but only after a null check, since unboxing null throws.
     */
    private Long updateTime;	//修改时间（毫秒时间戳）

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

    public String getNews_desc() {
        return news_desc;
    }

    public void setNews_desc(String news_desc) {
        this.news_desc = news_desc;
    }

    public String getNews_image_path() {
        return news_image_path;
    }

    public void setNews_image_path(String news_image_path) {
        this.news_image_path = news_image_path;
    }

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
