/*
 * Simple serializable sample record pairing a text id with a label for GuideActivity.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * Sample data for GuideActivity: an id and a label.
 */
public class TestA implements Serializable {

    private String id;
    private String name;

    /**
     * This is the only constructor, so each instance starts with both values. The setters can
     * replace either value later.
     */
    public TestA(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
}
