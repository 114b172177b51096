/*
 * Holds one row of the brand picker. The same class carries both brand rows and index-letter rows,
 * told apart by type, so a reader should check type before relying on name, imageUrl or sort.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A row of the brand picker: type selects the view (a brand, or an index letter in sort).
 */
public class SearchBrandBean implements Serializable {

    private int type;
    private String name;
    private String imageUrl;
    private String sort;
    /**
     * A selection flag, false by default, kept on the row itself so the choice stays with that
     * row.
     */
    private boolean check;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
