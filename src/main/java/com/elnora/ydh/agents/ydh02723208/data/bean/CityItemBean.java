/*
 * Groups CityBean entries under one sort key for a sectioned list, with a showType flag that
 * defaults to 0.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityItemBean implements Serializable {

    private int showType = 0;
    private String itemSort;
    private String title;
    private List<CityBean> cityBeans;

    public String getItemSort() {
        return itemSort;
    }

    /**
     * Setting the sort key also overwrites title with the same value. Call setTitle afterwards to
     * give the title a different value.
     */
    public void setItemSort(String itemSort) {
        this.itemSort = itemSort;
        title = this.itemSort;
    }

    public List<CityBean> getCityBeans() {
        return cityBeans;
    }

    /**
     * Appends rather than replaces: two calls leave both lists' entries, and the first call
     * creates the backing list. Passing null makes addAll throw a NullPointerException.
     */
    public void setCityBeans(List<CityBean> cityBeans) {
        if (this.cityBeans == null) this.cityBeans = new ArrayList<>();
        this.cityBeans.addAll(cityBeans);

    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
