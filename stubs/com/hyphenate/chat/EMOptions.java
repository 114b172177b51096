/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * client options. Only auto-login is honoured: with it, EMClient.init restores the user who was
 * logged in when the process last ended. */
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public boolean getAutoLogin() {
        return autoLogin;
    }
}
