/*
 * Pairs a category label with an icon for a category grid; both fields are empty until their
 * setters run.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A construction category shown with a local icon resource.
 */
public class ConstructionCategoryBean implements Serializable {

    private String name;
    /**
     * An int resource id, 0 until set.
     */
    private int resIcon;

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
