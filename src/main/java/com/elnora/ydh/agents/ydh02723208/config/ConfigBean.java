/*
 * Config entry holding an item code fixed at construction and a show flag that starts true and has
 * no setter here.
 */
package com.elnora.ydh.agents.ydh02723208.config;

/**
 * 列表配置项的基类：code 表示一种条目（用作列表的 viewType），show 表示是否显示
 */
public class ConfigBean {

    private int code;

    private boolean show = true;

    public ConfigBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public boolean isShow() {
        return show;
    }
}
