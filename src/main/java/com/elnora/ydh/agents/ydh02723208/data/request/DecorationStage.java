/*
 * A decoration stage option that pairs an id with a display title, with plain getters and setters
 * and no checks.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 装修阶段
 */
public class DecorationStage implements Serializable {

    private String id;	//主键
    private String title;	//阶段名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
