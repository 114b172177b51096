/*
 * Static helpers for window and device chrome: checking whether notifications are enabled,
 * detecting a software navigation bar, setting the status bar color, text tint and fullscreen
 * flags, and reading system bar heights from framework dimension resources. Each method works only
 * on the Context or Activity passed in and keeps no state.
 */
package com.obtalio.tbcommon.oldMvp.tools;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Method;

import timber.log.Timber;

public class AppDeviceTools {

    /**
     * 判断是否开启了消息通知
     */
    public static boolean isNotification(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        return manager.areNotificationsEnabled();
    }

    /**
     * 判断虚拟按键栏是否存在
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        // Framework resource lookup by name; a result of 0 means the resource is absent, leaving
        // the default of false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is a hidden platform class, so it is reached by reflection, and any
            // failure keeps the resource-based answer. The qemu.hw.mainkeys property overrides
            // that answer: "1" gives false, "0" gives true, and any other value changes nothing.
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
            Timber.d("虚拟键盘检查异常：" + e.getMessage());
        }
        return hasNavigationBar;
    }


    /**
     * 设置状态栏字体颜色
     * 当前系统 大于等于 6.0 才修改颜色
     */
    public static void setWindowStatusBarTextColor(Activity activity, boolean isBlackTxt) {
        Window window = activity.getWindow();
        // The check is inclusive, so API level M and above change the text color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The whole flag set is replaced, so either branch also clears other system UI flags,
            // such as the fullscreen ones set by setWindowStatusStyle.
            window.getDecorView().setSystemUiVisibility(isBlackTxt ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        }
    }


    /**
     * 设置状态栏颜色
     */
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        // Exceptions such as an unknown color resource id are printed and swallowed, leaving the
        // status bar color unchanged.
        try {
            //如果当前系统版本在5.0以上，则修改状态栏的颜色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 修改 View 沉浸状态栏
     */
    public static void setWindowStatusStyle(Activity activity) {
        try {
            // Lets the layout extend under the status bar while the bar stays visible.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(flag);
        } catch (Exception e) {
            Timber.d("设置状态栏样式失败：" + e.getMessage());
        }
    }

    /**
     * 修改 View 沉浸状态栏，并隐藏状态栏
     */
    public static void setWindowStatusStyle(Activity activity, boolean isLight) {
        try {
            // Adds FULLSCREEN to hide the status bar, on top of drawing the layout beneath it as
            // the one-argument overload does.
            int flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(flag);
        } catch (Exception e) {
            Timber.d("设置状态栏样式失败：" + e.getMessage());
        }
    }

    /**
     * 获取状态栏或底部导航栏的高度
     *
     * @param isStatusBar 是状态栏
     */
    public static int getBarHeight(Activity activity, boolean isStatusBar) {
        Resources resources = activity.getResources();
        String typeStr = isStatusBar ? "status_bar_height" : "navigation_bar_height";
        // Heights come from framework dimen resources converted to pixels; 0 is returned when the
        // name is not found.
        int resourceId = activity.getResources().getIdentifier(typeStr, "dimen", "android");
        int result = 0;
        if (resourceId > 0)
            result = resources.getDimensionPixelSize(resourceId);
        return result;
    }
}
