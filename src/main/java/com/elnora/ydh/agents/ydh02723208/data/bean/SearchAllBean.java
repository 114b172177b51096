/*
 * Groups search results of three kinds (designers, circle posts and shops), each in its own list
 * that stays null until its setter is called. The int type is stored as given, and nothing here
 * checks it against which lists are filled.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.util.List;

public class SearchAllBean {

    private List<DesignerSearchBean> designerBeans;
    private List<SearchCircleBean> circleBeans;

    private List<SearchShopBean> shopBeans;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<DesignerSearchBean> getDesignerBeans() {
        return designerBeans;
    }

    public void setDesignerBeans(List<DesignerSearchBean> designerBeans) {
        this.designerBeans = designerBeans;
    }

    public List<SearchCircleBean> getCircleBeans() {
        return circleBeans;
    }

    public void setCircleBeans(List<SearchCircleBean> circleBeans) {
        this.circleBeans = circleBeans;
    }

    public List<SearchShopBean> getShopBeans() {
        return shopBeans;
    }

    public void setShopBeans(List<SearchShopBean> shopBeans) {
        this.shopBeans = shopBeans;
    }
}
