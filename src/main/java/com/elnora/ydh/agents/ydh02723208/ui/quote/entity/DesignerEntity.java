/*
 * Holds one designer's profile as public String fields, plus quoteList, the designer's plans, each
 * described by the nested QuoteListEntity. Every value, including counts and years, is a String
 * that stays null until set, so callers parse numbers themselves. The class has no behaviour.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import java.io.Serializable;
import java.util.List;

public class DesignerEntity implements Serializable {
    public String id;
    public String userId;
    public String corpName;
    public String avatar;
    public String outUserId;
    public String phone;
    public String designerStyle;
    public String designerDesc;
    /**
     * Text here, but an int in PlanDetailEntity.DesignerBean, so moving designer data between the
     * two needs conversion.
     */
    public String designerYear;
    public String designerImage;
    /**
     * Null until assigned; callers that iterate it must treat null separately from an empty list.
     */
    public List<QuoteListEntity> quoteList;

    public static class QuoteListEntity {
        public String id;
        public String title;
        public String isQuote;
        public String author;
        public String srcArea;
        public String smallCoverPic;
        public String quoteShort;
        public String specName;
        public String consultCount;
        public String approvalMsg;
        public String approvalStatus;
        public String approvalTime;
        public String approvalUser;
        public String browseCount;
        public String communityName;
        public String createTime;
        public String description;
        public String designerId;
        public String floorPlanAddress;
        public String houseTypeId;
        public String houseTypeImg;
        public String isDelete;
        public String isShow;
        public String modifiedTime;
        public String obsPlanId;
        public String obsSrcPlanId;
        public String planUrl;
        public String quoteCount;
        public String quoteType;
        public String randomCollectCount;
        public String realCollectCount;
        public String scenePic;
        public String sort;
        public String style;
        public String updateTime;
        public String viewCount;
    }
}
