/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and needs a server and
 * vendor push. Offline push is a per-user server setting: it is kept here (the hours during which
 * it is off) and, as in the SDK, needs a logged-in user (code 201). No push is ever sent. */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    private final EMClient client;
    private boolean offlinePushDisabled;
    private int noPushStartHour = -1;
    private int noPushEndHour = -1;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public synchronized void enableOfflinePush() throws HyphenateException {
        checkLoggedIn();
        offlinePushDisabled = false;
        noPushStartHour = -1;
        noPushEndHour = -1;
    }

    public synchronized void disableOfflinePush(int startHour, int endHour) throws HyphenateException {
        checkLoggedIn();
        offlinePushDisabled = true;
        noPushStartHour = startHour;
        noPushEndHour = endHour;
    }

    private void checkLoggedIn() throws HyphenateException {
        if (client.getCurrentUser() == null) {
            throw new HyphenateException(201, "User is not logged in");
        }
    }
}
