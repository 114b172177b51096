/*
 * Holds the decoration order detail that the order presenter passes to its view. It carries the
 * people involved and their phone numbers, house and community data, price and status, payment
 * records and the construction plan. The class and its nested VillageDTOBean implement
 * Serializable; serializing a whole instance also needs the element types of its two lists to be
 * serializable.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.DecorationNodeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.PayRecordsEntity;

import java.io.Serializable;
import java.util.List;

public class DecorationOrderDetailEntity implements Serializable {
    public String acreage;
    public String brokerName;
    public String brokerPhone;
    public String communityId;
    public String communityName;
    public String constructionImgs;
    public String contractImgs;
    public String createTime;
    public String decorateNodeVo;
    public String decoratePrice;
    public String decorateProcessId;
    public String designerId;
    public String designerName;
    public String designerPhone;
    public String hallNumDesc;
    public String houseImg;
    public String houseNumber;
    public String id;
    public String keeperId;
    public String keeperName;
    public String keeperPhone;
    public int orderStatus;
    public String ownerName;
    public String ownerPhone;
    public int pageNo;
    public int pageSize;
    public int payTotal;
    public String processClassifyDesc;
    public String projectManagerId;
    public String projectManagerName;
    public String projectManagerPhone;
    public String quoteId;
    public String roomNumDesc;
    public String styleDesc;
    public String toiletNumDesc;
    public String userId;
    public String userType;
    public VillageDTOBean villageDTO;
    /**
     * Neither list is initialised here, so both stay null unless they are filled in.
     */
    public List<PayRecordsEntity> payRecords;
    public List<DecorationNodeEntity> constructionPlan;

    /**
     * Address parts of the community, all kept as plain strings.
     */
    public static class VillageDTOBean implements Serializable {
        public String city;
        public String district;
        public String street;
        public String title;
    }
}
