package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A menu entry (goods category): id, name, icon and toId ("-1" marks the "more" entry).
 * position is the entry's 1-based place in the home menu.
 */
public class MenuBean implements Serializable {

    private String id;
    @SerializedName(value = "name", alternate = {"categoryName"})
    private String name;
    @SerializedName(value = "iconUrl", alternate = {"categoryIcon"})
    private String iconUrl;
    private String toId;
    private int position;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
