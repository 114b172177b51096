/*
 * Success callbacks for the SMS code request and the password request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.setting;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface WithdrawalSettingView extends BaseView {
    void getSmsCodeSuccess(String result);
    void setWithdrawalPwdSuccess(String result);
}
