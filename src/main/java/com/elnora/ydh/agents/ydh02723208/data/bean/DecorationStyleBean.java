package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A decoration style shown in a bubble: its title.
 */
public class DecorationStyleBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
