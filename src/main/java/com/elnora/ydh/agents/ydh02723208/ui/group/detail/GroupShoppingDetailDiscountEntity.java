/*
 * Describes one discount attached to a goods item. Its status, type, name, amounts, times and
 * description are all strings, and only isDelete is a boolean. The CommonEntity type argument is a
 * list of this class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class GroupShoppingDetailDiscountEntity extends CommonEntity<List<GroupShoppingDetailDiscountEntity>> {
    public String id;
    public String goodsId;
    public String operator;
    public String discountStatus;
    public boolean isDelete;
    public String createTime;
    public String updateTime;
    public String discountName;
    public String discountType;
    public String discountNum;
    public String discountPrice;
    public String discountMax;
    public String discountUp;
    public String discountSale;
    public String discountGift;
    public String discountDesc;
}
