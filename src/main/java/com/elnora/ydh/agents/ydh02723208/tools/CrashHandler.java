/*
 * Process-wide singleton that becomes the default uncaught-exception handler once init is called.
 * On a crash it builds a text report of time, app version, device, Android release, thread name
 * and stack trace, logs it through Timber and writes it to a file under the app's private files
 * dir in crash/. It then hands the exception to whichever handler was installed before it. A
 * failure while writing the report is caught, so the hand-off still happens.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * 崩溃日志记录到本地：未捕获的异常连同设备与版本信息写入
 * 应用私有目录 crash/crash-时间.log，之后交回系统原来的处理器（Bugly 等继续上报）。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Prefers the application context, so the long-lived singleton does not hold on to an
        // Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // 重复 init 时不把自己当作下一个处理器
        if (current != this) {
            mDefaultHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashInfo(thread, ex);
        } catch (Throwable e) {
            Timber.e(e, "保存崩溃日志失败");
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) throws Exception {
        // One timestamp both heads the report and names the file; dashes keep it usable in a file
        // name.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append("time: ").append(time).append('\n');
        try {
            // If the package lookup fails, only the version lines are left out and the rest of the
            // report is still built.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            sb.append("versionName: ").append(pi.versionName).append('\n');
            sb.append("versionCode: ").append(pi.versionCode).append('\n');
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        sb.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
        sb.append("android: ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        sb.append("thread: ").append(thread.getName()).append("\n\n");
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        printWriter.close();
        sb.append(writer);
        Timber.e(ex, "崩溃");

        File dir = new File(mContext.getFilesDir(), "crash");
        // If the crash directory cannot be created, the report is only logged and not saved.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // FileWriter replaces any existing file with the same name; the finally block closes it
        // even when the write throws.
        FileWriter fw = new FileWriter(new File(dir, "crash-" + time + ".log"));
        try {
            fw.write(sb.toString());
        } finally {
            fw.close();
        }
    }
}
