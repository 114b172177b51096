/*
 * Receives the rules text and share details; RightsPresenter passes null to both on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

/**
 * 提现总收益规则
 */
public interface RightsView extends BaseView {

    void getRights(String explain);

    void getShareInfo(ShareInfoEntity infoEntity);
}
