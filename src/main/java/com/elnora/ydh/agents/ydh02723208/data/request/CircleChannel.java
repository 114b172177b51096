/*
 * Describes one circle channel (topic) with text fields and two counts. The counts are boxed
 * Integer values, so they can be null when absent, and unboxing them into an int without a check
 * throws NullPointerException. Nothing here validates or derives any value, so every field holds
 * exactly what was set.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 圈子频道（话题）
 */
public class CircleChannel implements Serializable {

    private String id;	//频道id
    private String name;	//频道名称
    private String img;	//频道图片
    /**
     * A null visits value must be handled before any display or addition, such as treating it as
     * 0.
     */
    private Integer visits;	//浏览量
    private Integer articleNum;	//帖子量
    private String describes;	//频道描述

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getVisits() {
        return visits;
    }

    public void setVisits(Integer visits) {
        this.visits = visits;
    }

    public Integer getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(Integer articleNum) {
        this.articleNum = articleNum;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }
}
