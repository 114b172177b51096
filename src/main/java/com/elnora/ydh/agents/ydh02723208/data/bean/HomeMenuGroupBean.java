/*
 * Holds a group of MenuBean entries in a list that is created on the first set.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuGroupBean {
    private List<MenuBean> groupBans;

    public List<MenuBean> getGroupBans() {
        return groupBans;
    }

    /**
     * Appends to the existing list instead of replacing it. The first call creates an empty
     * ArrayList before adding.
     */
    public void setGroupBans(List<MenuBean> groupBans) {
        if (this.groupBans == null)
            this.groupBans = new ArrayList<>();
        this.groupBans.addAll(groupBans);
    }

    @Override
    public HomeMenuGroupBean clone() {
        HomeMenuGroupBean bean = new HomeMenuGroupBean();
        bean.setGroupBans(groupBans);
        return bean;
    }
}
