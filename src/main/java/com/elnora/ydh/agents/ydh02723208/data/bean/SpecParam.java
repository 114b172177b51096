/*
 * Serializable holder of one spec group's title, read and written through its accessors with no
 * checks.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A spec group (specParamName is its title).
 */
public class SpecParam implements Serializable {

    private String specParamName;

    public String getSpecParamName() {
        return specParamName;
    }

    public void setSpecParamName(String specParamName) {
        this.specParamName = specParamName;
    }
}
