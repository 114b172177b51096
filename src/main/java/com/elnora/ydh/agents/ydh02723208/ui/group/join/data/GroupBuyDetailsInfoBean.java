/*
 * Holds a group-buy detail reply: goods title and image, a time value, person counts, original and
 * group prices, and the members as GroupBuyPersonBean entries.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join.data;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

/**
 * 参团详情领团详情数据Bean
 *
 */
public class GroupBuyDetailsInfoBean extends CommonEntity<GroupBuyDetailsInfoBean> {
    public String goodsTitle;
    public String goodsImage;
    public long disTime;
    public int disPerson;
    public int totalPerson;
    public int origPrice;
    public int assmblePrice;
    public List<GroupBuyPersonBean> assmbleUsers;
}
