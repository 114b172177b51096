/*
 * Carries the goods description content as one string; its CommonEntity type argument is this
 * class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class GroupShoppingDetailEntity extends CommonEntity<GroupShoppingDetailEntity> {
    public String descContent;
}
