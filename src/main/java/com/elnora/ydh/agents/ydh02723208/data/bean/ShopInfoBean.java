/*
 * Holds a shop's header data as three text fields and a follow flag, all read and written
 * directly.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * Shop header: name, logo, follower count and whether the user follows it (atten).
 */
public class ShopInfoBean implements Serializable {

    private String name;
    private String imageUrl;
    /**
     * The follower count is text, and this class does not change it when atten flips.
     */
    private String attenNumber;
    private boolean atten;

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

    public String getAttenNumber() {
        return attenNumber;
    }

    public void setAttenNumber(String attenNumber) {
        this.attenNumber = attenNumber;
    }

    public boolean isAtten() {
        return atten;
    }

    public void setAtten(boolean atten) {
        this.atten = atten;
    }
}
