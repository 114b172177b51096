/*
 * Holds one brand of the shop-list filter: an id, a name and a logo from the data, plus a check
 * flag for the filter's selection.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A brand of the shop-list brand filter, with its checked state.
 */
public class ShopBrandBean implements Serializable {

    private String id;
    private String name;
    private String logoUrl;
    /**
     * False by default, so every brand starts unchecked.
     */
    private boolean check;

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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
