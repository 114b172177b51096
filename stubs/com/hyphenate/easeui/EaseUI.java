/* Stand-in for the EaseUI module (a source module of the Hyphenate chat UI, not published anywhere):
 * the one member the app calls, telling whether this is the app's main process. */
package com.hyphenate.easeui;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    /** True when the running process is named after the package (the main process). A host that
     *  lists no processes runs a single one, which is then the main process. */
    public boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return true;
    }
}
