/*
 * One goods image record with its URL and type, all kept as strings. The CommonEntity type
 * argument is a list of this class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class GroupShoppingDetailBannerEntity extends CommonEntity<List<GroupShoppingDetailBannerEntity>> {
    public String id;
    public String goodsId;
    public String imageUrl;
    public String imageType;
}
