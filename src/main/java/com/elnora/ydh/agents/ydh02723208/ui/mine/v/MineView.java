/*
 * Callbacks a presenter uses to push separate results into the screen. These are order badge
 * counts, decorate order data and its count, any signed distribution info, and whether
 * distribution opened. It also receives a customer service IM string and a list of LiveEntity
 * items.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface MineView extends BaseView {

    void showBadgeNumber(UserOrderStatusEntity data);

    void showCreateMyHome(DecorateOrderEntity data);

    /**
     * 获取装修订单状态
     *
     * @param orderNum
     */
    void showDecorateOrderNum(int orderNum);

    /**
     * 是否有签约的分销信息
     *
     * @param data
     */
    void distributionCheck(DistributionPersonnelEntity data);


    void getCustomerServiceIm(String result);

    void getLivingData(List<LiveEntity> list);

    void openDistribution(Boolean result);

}
