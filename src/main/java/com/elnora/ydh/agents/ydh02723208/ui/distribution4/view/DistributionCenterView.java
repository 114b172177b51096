/*
 * Callbacks for the distribution centre screen, where centre info, fans, earnings and share
 * details each arrive as one entity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.InfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyEarningsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyFansEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

/**
 * 分销中心
 */
public interface DistributionCenterView extends BaseView {

    void getCenterInfo(InfoEntity infoEntity);

    void getMyFans(MyFansEntity myFansEntity);

    void getMyEarnings(MyEarningsEntity earningsEntity);

    void getShareInfo(ShareInfoEntity infoEntity);

    /**
     * The upgrade callback carries a payment type alongside the personnel entity; the caller
     * supplies its values.
     */
    void getUpgradeSuccess(DistributionPersonnelEntity distributionPersonnelEntity
            , int payType);
}
