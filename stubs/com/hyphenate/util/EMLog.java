/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * its log switch (the stand-in writes no log of its own). */
package com.hyphenate.util;

public class EMLog {
    public static boolean debugMode = false;
}
