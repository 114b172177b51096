/*
 * Mutable record for one home configuration entry, holding a visibility flag, an integer code and
 * a text tag.
 */
package com.elnora.ydh.agents.ydh02723208.config;

public class HomeConfigBean {
    /**
     * Starts as shown, so an entry built by either constructor stays visible until setShow(false)
     * is called.
     */
    private boolean isShow = true;
    private int code;
    private String tag;

    public HomeConfigBean() {
    }

    public HomeConfigBean(int code) {
        this.code = code;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * setShow and setCode return this so calls can be chained; setTag returns nothing and ends a
     * chain.
     */
    public HomeConfigBean setShow(boolean show) {
        isShow = show;
        return this;
    }

    public int getCode() {
        return code;
    }

    public HomeConfigBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
