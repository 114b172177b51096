package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * An entry of a share or service grid: its label and local icon resource.
 */
public class ShareBean implements Serializable {

    private String name;
    private int resIcon;

    public ShareBean(String name, int resIcon) {
        this.name = name;
        this.resIcon = resIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResIcon() {
        return resIcon;
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
    }
}
