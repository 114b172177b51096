/*
 * A news video that holds only the address of its video file as a String, with no title or id.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 资讯视频
 */
public class NewsVideoBean implements Serializable {

    private String news_video_path;	//视频地址

    public String getNews_video_path() {
        return news_video_path;
    }

    public void setNews_video_path(String news_video_path) {
        this.news_video_path = news_video_path;
    }
}
