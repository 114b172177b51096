/*
 * Serializable item of a small node's detail list, as bound by SmallNodeDetailAdapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import java.io.Serializable;

public class SmallDetailEntity implements Serializable {


    public String content;

    public String createTime;

    public String display;

    public String id;

    public String ossUrl;

    public int pageNo;

    public int pageSize;

    public String smallNode;

    public String title;

    /**
     * A value of 2 selects the video player in SmallNodeDetailAdapter; other values select the
     * image grid.
     */
    public int type;

    public String userId;
    public String viewId;


}
