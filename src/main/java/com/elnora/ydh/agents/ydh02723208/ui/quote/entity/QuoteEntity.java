/*
 * Flat record for one plan, with every field of DesignerEntity.QuoteListEntity plus isCollect, and
 * with isDelete typed as boolean rather than String. All other values are Strings that default to
 * null; isDelete defaults to false, so an unset flag reads as not deleted.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import java.io.Serializable;

public class QuoteEntity implements Serializable {
    public String id;
    public String obsSrcPlanId;
    public String title;
    public String description;
    public String author;
    public String smallCoverPic;
    public String planUrl;
    public String scenePic;
    public String style;
    public String houseTypeImg;
    public String srcArea;
    public String isShow;
    public String obsPlanId;
    public String modifiedTime;
    public String communityName;
    public String quoteShort;
    public String specName;
    public String isQuote;
    public String viewCount;
    public String isCollect;

    public String createTime;
    public String updateTime;
    public boolean isDelete;
    public String quoteCount;
    public String consultCount;
    public String approvalStatus;
    public String approvalMsg;
    public String houseTypeId;
    public String floorPlanAddress;
    public String realCollectCount;
    public String randomCollectCount;
    public String designerId;
    public String quoteType;
    public String sort;
    public String approvalTime;
    public String approvalUser;
    public String browseCount;

}
