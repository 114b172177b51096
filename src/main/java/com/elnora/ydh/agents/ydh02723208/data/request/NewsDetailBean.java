/*
 * The full content of one news item: id, title, HTML body, image, view count and update time.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 资讯详情
 */
public class NewsDetailBean implements Serializable {

    private String id;	//资讯id
    private String newsTitle;	//标题
    /**
     * HTML, to be rendered rather than shown as plain text.
     */
    private String newsContent;	//内容（HTML）
    private String newsImagePath;	//图片
    /**
     * Boxed Long that is null when unset, so display code must not unbox it blindly.
     */
    private Long views;	//浏览量
    /**
     * A String here, whereas NewsBean and NewsHotBean hold the update time as a Long of
     * milliseconds, so code that formats times needs a separate path for detail.
     */
    private String updateTime;	//修改时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public void setNewsContent(String newsContent) {
        this.newsContent = newsContent;
    }

    public String getNewsImagePath() {
        return newsImagePath;
    }

    public void setNewsImagePath(String newsImagePath) {
        this.newsImagePath = newsImagePath;
    }

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
