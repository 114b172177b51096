/*
 * Serializable holder for one circle post shown in search results. Every value but the like flag
 * is a string passed through unchanged, and no getter replaces null or empty text. The like count
 * and the like flag are separate fields, so updating one does not update the other.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

public class SearchCircleBean implements Serializable{

    private String name;
    private String title;
    private String contextStr;
    private String browse;
    private String difference;
    private String imageNumber;

    /**
     * Stored as text rather than a number, so counting or incrementing needs a parse first.
     */
    private String aweaomeNumber;

    public String getAweaomeNumber() {
        return aweaomeNumber;
    }

    public void setAweaomeNumber(String aweaomeNumber) {
        this.aweaomeNumber = aweaomeNumber;
    }

    /**
     * Starts false; setAwesome is the only way to change it within this class.
     */
    private boolean isAwesome = false;

    public boolean isAwesome() {
        return isAwesome;
    }

    public void setAwesome(boolean awesome) {
        isAwesome = awesome;
    }

    /**
     * imageUrl and icon are returned as stored, with no prefix added to a relative path, unlike
     * RecommendHomeBean.getImageUrl.
     */
    private String imageUrl;

    private String icon;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContextStr() {
        return contextStr;
    }

    public void setContextStr(String contextStr) {
        this.contextStr = contextStr;
    }

    public String getBrowse() {
        return browse;
    }

    public void setBrowse(String browse) {
        this.browse = browse;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String difference) {
        this.difference = difference;
    }

    public String getImageNumber() {
        return imageNumber;
    }

    public void setImageNumber(String imageNumber) {
        this.imageNumber = imageNumber;
    }
}
