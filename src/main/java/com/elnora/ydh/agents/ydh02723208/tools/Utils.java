/*
 * Holds the application context in a static field. init sets it and getContext reads it, and
 * helpers such as ToastUtil depend on that. The class also offers small helpers for the screen
 * size in pixels, hiding the soft keyboard and checking whether notifications are enabled.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationManagerCompat;

/**
 * 全局工具：保存 Application 的 Context（BaseApplication 启动时调用 init），
 * 以及屏幕尺寸、软键盘、通知开关等几个小功能。
 */
public class Utils {

    /**
     * Only an application context is stored here, so the static field does not keep an activity
     * alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private Utils() {
    }

    /**
     * 在 Application.onCreate 中调用一次；保存的是 ApplicationContext
     */
    public static void init(Context context) {
        // Falls back to the given context itself when getApplicationContext returns null.
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 获取全局 Context，未调用 init 时抛出异常
     */
    public static Context getContext() {
        if (sContext != null) {
            return sContext;
        }
        // Calling getContext before init fails at once with a NullPointerException instead of
        // returning null.
        throw new NullPointerException("u should init first");
    }

    /**
     * 屏幕宽高（px）
     *
     * @return [0] 宽，[1] 高
     */
    public static int[] getSystemDisplay(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 系统通知是否已打开
     */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
