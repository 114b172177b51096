/* Stand-in for the Hyphenate (easemob) push module, which is not served here and needs a device and
 * vendor push services: the kind of push channel an error is about. */
package com.hyphenate.push;

public enum EMPushType {
    NORMAL, FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH
}
