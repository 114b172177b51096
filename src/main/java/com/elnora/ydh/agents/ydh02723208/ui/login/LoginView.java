/*
 * Login screen contract: supplies the phone and code input, and receives the code-sent and
 * login-success notices.
 */
package com.elnora.ydh.agents.ydh02723208.ui.login;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface LoginView extends BaseView {
    String getPhone();
    String getVerificationCode();
    void loginSuccess();

    void getVerificationCodeSuccess();

}
