/*
 * Holds one shop menu category as a name and an image, set and read through plain accessors.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A category entry of a shop's menu.
 */
public class ShopInfoMenuBean implements Serializable {

    private String name;
    /**
     * The image location as text; null until set.
     */
    private String imageUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
