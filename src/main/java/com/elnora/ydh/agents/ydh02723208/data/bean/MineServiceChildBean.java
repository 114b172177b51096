/*
 * Holds one service item of a package as five text fields, including its time and a hint line, all
 * set and read directly without parsing.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * One service item inside a purchased service package.
 */
public class MineServiceChildBean implements Serializable {

    private String name;
    private String imageUrl;
    private String spec;
    /**
     * Time stays as text, and no date parsing or format check happens here.
     */
    private String time;
    /**
     * A separate hint line, null until set.
     */
    private String hint;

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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
