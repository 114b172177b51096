/*
 * Plain serializable record for a poster entry: images, a jump target and display flags, with no
 * behavior of its own.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

import java.io.Serializable;

public class DesignerPosterBean implements Serializable {

    public String id;
    public String channel;
    public String jumpType;
    public String backgroundImage;
    public String activityId;
    /**
     * 广告栏图标
     */
    public String floatImage;

    /**
     * 是否显示
     */
    public int isDisplay;

    public boolean isDelete;

    public String createTime;
    public String updateTime;
}
