/*
 * Groups house types for one village: location names, a list of QuoteBean house types whose plans
 * are split into keyed groups, and a flat maps list with a few summary fields per plan. Reaching a
 * plan from the village takes three list hops (list, then listQuote, then value), and any of them
 * may be null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import java.io.Serializable;
import java.util.List;

public class VillageHouseTypeEntity implements Serializable {

    public String provinceName;
    public String cityName;
    public String districtName;
    public String villageName;
    public List<QuoteBean> list;
    public List<MapsBean> maps;

    public static class QuoteBean {
        /**
         * Room, hall and toilet counts and the area are strings, so sorting or filtering by size
         * needs parsing first.
         */
        public String roomNum;
        public String hallNum;
        public String toiletNum;
        public String srcArea;
        public String sort;
        public String id;
        public String houseImg;
        public List<ListQuoteEntity> listQuote;

        public static class ListQuoteEntity {
            public String key;
            /**
             * key labels one group and value holds that group's plans; nothing here keeps keys
             * unique across listQuote.
             */
            public List<ValueEntity> value;

            public static class ValueEntity {
                public String id;
                public String title;
                public String author;
                public String style;
                public String smallCoverPic;
                public String quoteShort;
                public String specName;
                public String srcArea;
                public String houseTypeId;
                public String obsSrcPlanId;
                public String obsPlanId;


                /**
                 * Typed as Object, unlike the matching String fields in QuoteEntity, so readers
                 * must check the runtime type before casting.
                 */
                public Object description;
                public Object modifiedTime;
                public Object scenePic;
                public String isQuote;
                public String isShow;
                public String consultCount;
                public String randomCollectCount;
                public String realCollectCount;
                public Object approvalMsg;
                public String quoteType;
                public Object houseTypeImg;
                public String approvalStatus;
                public boolean isDelete;
                public String floorPlanAddress;
                public String createTime;
                public String approvalTime;
                public String updateTime;
                public String planUrl;
                public String quoteCount;
                public String viewCount;
                public Object approvalUser;
                public String browseCount;
                public String communityName;
                public String sort;
            }
        }
    }

    public static class MapsBean {
        public String id;
        public String srcArea;
        public String houseTypeImg;
        public String specName;
        public String style;
        public String communityName;
    }
}
