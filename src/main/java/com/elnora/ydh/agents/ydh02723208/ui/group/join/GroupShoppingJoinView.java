/*
 * Callbacks the join presenter uses to report results to the screen: the list of other groups and
 * the group-buy details, plus a goods-id query.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join;

import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailOtherGroupEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.data.GroupBuyDetailsInfoBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface GroupShoppingJoinView extends BaseView {

    /**
     * The join activity's implementation returns null.
     */
    String getGoodsId();

   void getOtherGroupBuyListSuccess(List<GroupShoppingDetailOtherGroupEntity> content);

   void getGroupBuyDetailsSuccess(GroupBuyDetailsInfoBean content);
}
