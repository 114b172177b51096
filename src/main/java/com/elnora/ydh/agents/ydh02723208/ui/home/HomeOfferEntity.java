/*
 * Holds the offer page settings read by HomeOfferFragment: the background and float image URLs,
 * the isDisplay flag, and the jumpType code with its activityId target.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class HomeOfferEntity extends CommonEntity<HomeOfferEntity> {

    public String createTime;
    public String id;
    public String isDelete;
    public String updateTime;
    public String backgroundImage;
    public String floatImage;
    public String isDisplay;
    public String jumpType;
    public String channel;
    public String activityId;

}
