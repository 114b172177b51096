/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * the common base of message bodies. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
