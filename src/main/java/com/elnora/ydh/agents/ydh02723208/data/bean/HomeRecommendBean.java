/*
 * Holds one recommended plan card as four text fields that are set and read directly, with no
 * conversion between them.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A recommended plan on the home page: image, title, style subtitle and area (describ, in m²).
 */
public class HomeRecommendBean implements Serializable {

    private String image;
    private String title;
    private String subtitle;
    /**
     * Kept as text; this class neither parses the area nor adds a unit to it.
     */
    private String describ;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescrib() {
        return describ;
    }

    public void setDescrib(String describ) {
        this.describ = describ;
    }
}
