/*
 * Response entity whose content is a list of its own type, one element per open group order,
 * holding the initiator's nickname, avatar and counters.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class GroupShoppingDetailOtherGroupEntity extends CommonEntity<List<GroupShoppingDetailOtherGroupEntity>> {

    public String disPerson;
    public int disTime;
    public String assmbleSn;
    public String nickName;
    public String avatar;


}
