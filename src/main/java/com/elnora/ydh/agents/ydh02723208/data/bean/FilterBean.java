package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * One option of a filter group (brand, category or spec value) with its checked state.
 */
public class FilterBean implements Serializable {

    private String id;
    private String name;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
