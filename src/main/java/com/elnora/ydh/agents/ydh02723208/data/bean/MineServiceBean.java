/*
 * Holds a purchased service package for display: image, spec, source and service number, two
 * prices as text, a count, and the nested item list. childShow is view state kept on the data
 * object itself, so the expanded or collapsed state of a row stays with that row's package. The
 * flag and the child list are independent, so an expanded package may still have a null or empty
 * list.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A purchased service package with its items; childShow is whether the item list is expanded.
 */
public class MineServiceBean implements Serializable {

    private String imageUrl;
    private String spec;
    private String source;
    private String serviceNumber;
    /**
     * Both prices are text, so this class does no arithmetic; totalPrice is not computed here from
     * price and totalNumber.
     */
    private String price;
    private String totalPrice;
    private int totalNumber;
    /**
     * False by default, so a new package starts collapsed.
     */
    private boolean childShow;
    private List<MineServiceChildBean> childBeans;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public boolean isChildShow() {
        return childShow;
    }

    public void setChildShow(boolean childShow) {
        this.childShow = childShow;
    }

    public List<MineServiceChildBean> getChildBeans() {
        return childBeans;
    }

    public void setChildBeans(List<MineServiceChildBean> childBeans) {
        this.childBeans = childBeans;
    }
}
