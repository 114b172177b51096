/*
 * Contract the after-sale list presenter relies on: the adapter it fills, the refresh layout it
 * stops, and the status sent with each page request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterSaleListManageAdapter;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

public interface AfterSaleListManageView extends BaseView {

    AfterSaleListManageAdapter getAdapter();

    BaseSwipeRefreshLayout getBaseSwipeRefreshLayout();

    String getStatus();
}
