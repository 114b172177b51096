/*
 * Serializable record of one case for the case lists. Every field, area and price included, is a
 * string, so callers format values such as srcArea themselves.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity;

import java.io.Serializable;

public class CaseEntity implements Serializable {
    public String id;
    public String provinceName;
    public String cityName;
    public String districtName;
    public String communityName;
    public String title;
    public String style;
    public String srcArea;
    public String smallCoverPic;
    public String planUrl;
    public String totalPrice;
    public String specName;
    public String isQuote;
}
