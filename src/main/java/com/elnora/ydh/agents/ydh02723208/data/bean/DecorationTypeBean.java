/*
 * Holds one decoration-type option as a title and its description text, set and read through plain
 * accessors.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A decoration type (small, medium, large budget): title and description.
 */
public class DecorationTypeBean implements Serializable {

    private String title;
    /**
     * The description shown with the title; null until set.
     */
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
