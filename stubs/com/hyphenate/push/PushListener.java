/* Stand-in for the Hyphenate (easemob) push module, which is not served here and needs a device and
 * vendor push services: told when a push channel fails. */
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);
}
