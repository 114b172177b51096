/*
 * Holds a company record returned by the join and lookup requests. JoinTBZJActivity reads only
 * status: a value of 0 or 1 sends the button to JoinExamineActivity, and 0 also changes the label.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import java.io.Serializable;

public class JoinTBEntity implements Serializable {
    public String id;
    public String userId;
    public String name;
    public String companyLevel;
    public String designerNumber;
    public String isShow;
    public String isTop;
    public String sort;
    public String logo;
    public String businessLicense;
    public String idCard;
    public String environmentalPhotos;
    public String contacts;
    public String province;
    public String city;
    public String county;
    public String address;
    public String createTime;
    public String telephone;
    public String introduce;
    public String updateTime;
    public int status;
}
