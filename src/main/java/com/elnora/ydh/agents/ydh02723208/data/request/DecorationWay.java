/*
 * A decoration way option: an id and its title, read and written through getDecrationWayTitle and
 * setDecrationWayTitle, whose spelling matches the field.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 装修方式
 */
public class DecorationWay implements Serializable {

    private String id;	//主键
    private String decrationWayTitle;	//装修方式名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDecrationWayTitle() {
        return decrationWayTitle;
    }

    public void setDecrationWayTitle(String decrationWayTitle) {
        this.decrationWayTitle = decrationWayTitle;
    }
}
