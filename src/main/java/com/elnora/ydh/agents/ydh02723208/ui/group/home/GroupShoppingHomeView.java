package com.elnora.ydh.agents.ydh02723208.ui.group.home;

import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupShoppingHomeAdapter;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

/**
 * 拼团首页 / 拼团搜索: the presenter fills the list and stops the refresh indicator through these.
 */
public interface GroupShoppingHomeView extends BaseView {

    BaseSwipeRefreshLayout getSwipeRefreshLayout();

    GroupShoppingHomeAdapter getRecommendAdapter();

    /**
     * The goods title filter; "" lists every group-buy goods.
     */
    String getSearchKeyWords();
}
