/*
 * One page of designer records, carrying paging counters next to the list. It extends CommonEntity
 * with itself as the type argument. RecordsBean, one designer, is what DesignerHomeActivity shows
 * in its list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

/**
 * 说明：设计师
 */
public class DesignerVo extends CommonEntity<DesignerVo> {

    /**
     * total : 一共多少条
     * size : 一页多少条
     * current : 当前页码
     * pages : 一共多少页
     */

    public int total;
    public int size;
    public int current;
    /**
     * Read straight from JSON; nothing in this class sets it.
     */
    public boolean searchCount;
    public int pages;
    /**
     * The current page's records; DesignerHomeActivity's list shows these items, and opens a
     * designer by id.
     */
    public List<RecordsBean> list;

    /**
     * Unlike the other entities here, its times are long values and it is not Serializable.
     */
    public static class RecordsBean {
        public String designerAccount;
        public String huanxinId;
        public String designerName;
        public double designerScore;
        public int designerPrice;
        public String designerFullName;
        public String companyId;
        public String companyName;
        public int designerType;
        public int designerFollow;
        public String designerDesc;
        public String designerLevel;
        public int designerSale;
        public String designerDetails;
        public int designerWeight;
        public int designerComment;
        public int designerYear;
        public int designerMax;
        public int designerMin;
        public String designerPicture;
        public String designerHead;
        public String designerImage;
        public int designerStatus;
        public String designerStyle;
        public String id;
        public String operator;
        public long createTime;
        public long updateTime;
        public boolean isDelete;

    }
}
