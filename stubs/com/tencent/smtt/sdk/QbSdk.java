/* Stand-in for Tencent's X5 browser core SDK (TBS, not served here; it downloads or loads a native
 * browser core). No X5 core is loaded: initX5Environment answers its callback at once that the
 * core is initialised and that X5 was not loaded, so the system WebView is used. */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
