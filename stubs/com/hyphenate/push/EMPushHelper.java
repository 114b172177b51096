/* Stand-in for the Hyphenate (easemob) push module, which is not served here and needs a device and
 * vendor push services. No push channel is opened here, so the registered listener is kept but
 * never has an error to report. */
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
