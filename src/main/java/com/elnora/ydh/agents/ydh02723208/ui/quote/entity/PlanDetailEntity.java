/*
 * Describes one plan in detail: its text and image fields, a nested DesignerBean for the
 * designer's profile, and a businessCenter typed as CityOperationBean. Fields are public and keep
 * Java defaults until set, so object references start null and int fields start at 0.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;

import java.io.Serializable;

public class PlanDetailEntity implements Serializable {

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
    public String specName;
    /**
     * An int here, while QuoteEntity and VillageHouseTypeEntity keep isQuote as a String, so
     * copying between these types needs conversion.
     */
    public int isQuote;
    public String viewCount;
    public String isCollect;
    /**
     * Reads 0 both when unset and when the count really is zero; the two cases cannot be told
     * apart.
     */
    public int collectCount;
    public String desc;
    public DesignerBean designer;
    public CityOperationBean businessCenter;
    public String floorPlanAddress;

    public static class BusinessCenterBean {
        public String addressDetail;
        public int city;
        public int completeOrder;
        public String contractName;
        public String createTime;
        public int district;
        public int goodRate;
        public String id;
        public boolean isDelete;
        public int isDisplay;
        public String logoImage;
        public String mobile;
        public String name;
        public String operator;
        public int province;
        public String quote;
        public String remark;
        public int sort;
        public int startingOrder;
        public String updateTime;
        public String userId;
    }

    /**
     * Holds a designer profile in which ratings, counts and levels are ints that default to 0,
     * while names, images and experience are Strings that default to null.
     */
    public static class DesignerBean {
        public String id;
        public String designerCompanyName;
        public int designerYear;
        public String designerDesc;
        public String designerImage;
        public String designerHead;
        public String companyId;
        public String createTime;
        public String designerAccount;
        public int designerComment;
        public String designerDetails;
        public int designerFollow;
        public String designerFullName;
        public int designerLevel;
        public int designerMax;
        /**
         * designerMin is a String while designerMax is an int, so comparing the two needs parsing
         * first.
         */
        public String designerMin;
        public String designerName;
        public String designerPicture;
        public int designerPrice;
        public int designerSale;
        public int designerScore;
        public int designerStatus;
        public String designerStyle;
        public int designerType;
        public int designerWeight;
        public String experience;
        public String huanxinId;
        public boolean isDelete;
        public String operator;
        public String updateTime;
        public int virtualScore;
    }
}
