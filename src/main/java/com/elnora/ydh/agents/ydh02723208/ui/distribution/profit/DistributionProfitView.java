/*
 * The presenter's view of a tab fragment: the status to query, plus a callback receiving each page
 * and whether it is the first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import com.elnora.ydh.agents.ydh02723208.ui.adapter.DistributionProfitAdapter;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

/**
 * 分销收益 - view
 *
 */

public interface DistributionProfitView extends BaseView {

    DistributionProfitAdapter getAdapter();

    BaseSwipeRefreshLayout getSwipeRefreshLayout();

    String getStatus();

    void getProfitListData(DistributionProfitEntity result, boolean isFirst);
}
