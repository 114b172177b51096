/*
 * Callbacks for the order-detail presenter: the view supplies the order id and receives the detail
 * and recommended goods, where null means failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface GroupShoppingOrderDetailView extends BaseView {
    String getOderId();

    void showOrderDetail(GroupOrderDetailBean data);

    void showRecommendGoods(List<GroupShoppingHomeRecommendEntity.RecordsEntity> records);
}
