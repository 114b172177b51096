/*
 * A decoration time option: an id and its time, both held as plain strings with no format check.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 装修时间
 */
public class DecorationTime implements Serializable {

    private String id;	//主键
    private String time;	//装修时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
