/* Stand-in for the JPush (Jiguang) push SDK: not served here, it loads native code and needs
 * Jiguang's push servers. init only records that push was set up; the alias the app binds to this
 * device is kept in memory (there is no server to bind it on, and no push ever arrives). */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean initialized;
    private static boolean debugMode;
    private static String alias;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
