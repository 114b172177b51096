package com.elnora.ydh.agents.ydh02723208.ui.plan.data;

import java.io.Serializable;

/**
 * Pairs a display title with an image path.
 */
public class HousesTypeShowBean implements Serializable {


    public String title;        // 标题
    public String path;         // 图片路径


    /**
     * Takes the title first and the path second.
     */
    public HousesTypeShowBean(String title, String path) {
        this.path = path;
        this.title = title;
    }

    public HousesTypeShowBean() {

    }


}
