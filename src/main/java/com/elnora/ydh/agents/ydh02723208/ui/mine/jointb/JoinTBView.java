/*
 * Callbacks JoinTBPresenter uses to return results; each one receives null when its request did
 * not succeed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface JoinTBView extends BaseView {
    void joinSuccess(JoinTBEntity data);

    void queryCompanySuccess(JoinTBEntity entity);

    void joinRule(JoinRuleEntity entity);

    void uploadBusinessLicenseSuccess(List<FileBean> data);

    void uploadIdCardsSuccess(List<FileBean> data);

    void uploadEnvironmentSuccess(List<FileBean> data);
}
