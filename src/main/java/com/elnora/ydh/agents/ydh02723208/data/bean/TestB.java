/*
 * Simple serializable sample record pairing a text id with an int number for GuideActivity.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * Sample data for GuideActivity: an id and a number.
 */
public class TestB implements Serializable {

    private String id;
    private int type;

    /**
     * This is the only constructor, so the number is always supplied at creation rather than left
     * at the int default of 0.
     */
    public TestB(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
