/*
 * Callbacks the presenter uses to return each request's outcome to the screen; hasPwd is also
 * called when its request fails.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface WithdrawalView extends BaseView {

    void getWithdrawalMoneySuccess(WithdrawalMoneyEntity result);

    void getRuleSuccess(String result);

    void getAgreementSuccess(String result);

    /**
     * 是否设置提现密码
     * @param result
     */
    void hasPwd(boolean result);
    void withdrawalSuccess(String result);
}
