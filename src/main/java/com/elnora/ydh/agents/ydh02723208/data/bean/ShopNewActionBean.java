/*
 * Serializable holder of one campaign title; the title stays null until setTitle is called, and no
 * value is checked.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A shop campaign: its title.
 */
public class ShopNewActionBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
