package com.obtalio.tbcommon.event;

/**
 * EventBus event posted when the user logs in (true) or out (false).
 */
public class UserLoginStatusChange {

    private final boolean isLogin;

    public UserLoginStatusChange(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
