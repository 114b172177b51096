/*
 * Holds one search suggestion's text and a hot flag, both set and read directly.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A search suggestion; hot marks a hot word.
 */
public class SearchBean implements Serializable {

    private String name;
    /**
     * False by default, so a suggestion counts as a plain word unless setHot(true) is called.
     */
    private boolean hot;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }
}
