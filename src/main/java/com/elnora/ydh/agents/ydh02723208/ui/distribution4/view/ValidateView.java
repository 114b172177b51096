/*
 * Callbacks that ValidatePresenter drives for the verification screen, from agreement text and
 * operating centres to the account opening address.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.OpenAccountEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * 信息认证
 */
public interface ValidateView extends BaseView {

    void getAgreementSuccess(String result);

    void getOperatingCenter(List<OperatingCenterEntity> list);

    void submitSuccess(String msg);

    void getSuperiorOperatingCenterSuccess(OperatingCenterDetailEntity operatingCenterEntity);

    /**
     * ValidatePresenter passes an empty string here when the bank lookup fails.
     */
    void getBank(String result);

    void getUrlSuccess(OpenAccountEntity openAccountEntity);
}
