/*
 * Receives one page of group-buy order records, or null after a failed request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface GroupShoppingOrderView extends BaseView {

    void showOrderList(List<GroupShoppingOrderBean.RecordsBean> records);
}
