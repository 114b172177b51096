/*
 * Lets the presenter deliver the distribution home data to its screen, or null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.home;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface DistributionHomeView extends BaseView {
    /**
     * 获取首页信息
     * @param entity
     */
    void getDetailData(DistributionHomeDataEntity entity);
}
