/*
 * Response entity for the join-group popup; the presenter reads disTime, scaled by 1000 for the
 * countdown, plus disPerson, totalPerson and assmbleUsers from content.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyPersonBean;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class GroupShoppingJoinDialogEntity extends CommonEntity<GroupShoppingJoinDialogEntity> {

    public long disTime;
    public int totalPerson;
    public int disPerson;
    public String assmbleSn;
    public List<GroupBuyPersonBean> assmbleUsers;
}
