/*
 * One special-offer entry with a title, an image, ids and timestamps. It is typed through
 * ResultResponse to a list of itself, so one response body can carry many entries.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;

import java.util.List;

public class HomeDiscountSelectBean extends ResultResponse<List<HomeDiscountSelectBean>> {

    public String specialOffersId;
    public String title;
    public String img;
    public String id;
    public String createTime;
    public String updateTime;
    public String isDelete;

}
