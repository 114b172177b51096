/*
 * Tracks the app's activities in one static stack of weak references and uses the newest entry as
 * the context for launching activities or other apps. Entries exist only as far as callers pair
 * addActivity with removeActivity. Lookups by class compare the exact runtime class and act on the
 * first match, which is the oldest entry. The open methods build intents from a class plus an
 * optional Bundle or positional extras. The finish methods end activities by instance, by class or
 * all at once, and the process helpers report foreground or background state.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.obtalio.tbcommon.event.UserLoginStatusChange;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity管理
 */
public class AppManager {
    /**
     * activity栈
     */
    private static Stack<WeakReference<Activity>> activityStack;

    /**
     * Creates the shared stack only if none exists, so further instances share it instead of
     * resetting it.
     */
    public AppManager() {
        if (activityStack == null) activityStack = new Stack<>();
    }

    /**
     * 获取单例
     *
     * @return AppManager
     */
    public static AppManager getInstance() {
        // Returns the instance held in the nested holder class, which is created when that class
        // is first loaded.
        return SingleApp.INSTANCE;
    }

    /**
     * 单例对象实例
     */
    public static class SingleApp {
        public static AppManager INSTANCE = new AppManager();
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        if (activityStack == null) activityStack = new Stack<>();
        // Weak references let an activity be collected even if it is never removed; its entry then
        // stays in the stack with an empty reference.
        activityStack.add(new WeakReference<>(activity));
    }

    /**
     * 根据对象删除Activity容器中的Activity
     */
    public void removeActivity(Activity activity) {
        if (activityStack == null) {
            return;
        }
        for (WeakReference<Activity> weakReference : activityStack) {
            // Compares by identity and stops at the first match. Leaving the loop right after the
            // removal also keeps the iterator from failing on the changed stack.
            if (weakReference.get() == activity) {
                activityStack.remove(weakReference);
                break;
            }
        }
    }

    /**
     * 根据类名删除Activity容器中的Activity
     */
    public void removeActivity(Class<?> cls) {
        if (activityStack == null) {
            return;
        }
        for (WeakReference<Activity> weakReference : activityStack) {
            // Removes only the oldest entry of exactly this class; subclasses do not match.
            if (weakReference.get().getClass().equals(cls)) {
                activityStack.remove(weakReference);
                break;
            }
        }
    }

    /**
     * 查找Activity,如果找到则返回该Activity，如果没有找到则返回NULL
     */
    public Activity getActivity(Class<?> cls) {
        // Returns the oldest instance of the class, or null when the stack is missing or holds
        // none.
        if (activityStack != null) for (WeakReference<Activity> weakReference : activityStack) {
            if (weakReference.get().getClass().equals(cls)) {
                return weakReference.get();
            }
        }
        return null;
    }

    /**
     * 判断是否有Activity，如果找到则返回true，如果没有找到则返回false
     */
    public boolean hasActivity(Class<?> cls) {
        if (activityStack != null) for (WeakReference<Activity> weakReference : activityStack) {
            if (weakReference.get().getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity getCurrentActivity() {
        // Throws NoSuchElementException on an empty stack. Otherwise it returns the most recently
        // added activity, or null if that activity has been collected. Every launch method below
        // goes through this.
        return activityStack.lastElement().get();
    }

    /**
     * 调起QQ
     */
    public void startQQ() {
        // Installation is checked by asking the package manager for the package. A
        // NameNotFoundException leaves packageInfo null, which leads to the install toast. An
        // installed package without a launch intent does nothing.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getCurrentActivity().getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            Intent intent = getCurrentActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
            if (intent != null) {
                // NEW_TASK starts the other app in its own task instead of on top of this app's
                // activities.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getCurrentActivity().startActivity(intent);
            }
        } else {
            ToastUtil.showShort("请先安装QQ");
        }

    }

    /**
     * 调起微信
     */
    public void startWeChat() {
        // Same flow as startQQ, for a different package.
        PackageInfo packageInfo = null;
        try {
            packageInfo = getCurrentActivity().getPackageManager().getPackageInfo("com.tencent.mm", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo != null) {
            Intent intent = getCurrentActivity().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getCurrentActivity().startActivity(intent);
            }
        } else {
            ToastUtil.showShort("请先安装微信");
        }
    }

    /**
     * 调起intent
     */
    public void startIntent(Intent intent) {
        getCurrentActivity().startActivity(intent);
    }

    /**
     * 正常打开新的Activity
     */
    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(getCurrentActivity(), cls);
        getCurrentActivity().startActivity(intent);
    }

    /**
     * 正常打开新的Activity
     */
    public void openActivity(Class<?> cls, Object... params) {
        // Extras are keyed by position; see putParams.
        getCurrentActivity().startActivity(getAdvanceIntent(cls, params));
    }

    /**
     * 按照指定的启动模式，打开的Activity
     */
    public void openSingleInstanceActivity(Class<?> cls) {
        // Finishes the oldest existing instance of cls, if any, before starting a new one, so an
        // open instance is replaced rather than joined by a second one.
        finishActivity(cls);
        Intent intent = new Intent(getCurrentActivity(), cls);
        getCurrentActivity().startActivity(intent);
    }

    /**
     * 按照指定的启动模式，打开的Activity
     */
    public void openSingleInstanceActivity(Class<?> cls, Object... params) {
        finishActivity(cls);
        getCurrentActivity().startActivity(getAdvanceIntent(cls, params));
    }

    /**
     * 正常打开新的Activity
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getCurrentActivity(), cls);
        // putExtras merges the bundle's keys directly into the intent, unlike jumpActivity.
        intent.putExtras(bundle);
        getCurrentActivity().startActivity(intent);
    }

    /**
     * 正常打开新的Activity
     */
    public void openActivityForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(getCurrentActivity(), cls);
        getCurrentActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 正常打开新的Activity
     */
    public void jumpActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getCurrentActivity(), cls);
        // The whole bundle travels as one extra under "saveData", so the started activity has to
        // read that key rather than the individual keys.
        intent.putExtra("saveData", bundle);
        getCurrentActivity().startActivity(intent);
    }

    /**
     * 带参数打开Activity
     */
    public void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getCurrentActivity(), cls);
        intent.putExtras(bundle);
        getCurrentActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * 带参数打开Activity
     */
    public void openActivityForResult(Class<?> cls, int requestCode, Object... params) {
        getCurrentActivity().startActivityForResult(getAdvanceIntent(cls, params), requestCode);
    }

    /**
     * 判断这个Activity是否已经结束了
     */
    public boolean isActivityFinish(Activity activity) {
        // A null activity counts as finished.
        if (activity != null) return activity.isFinishing();
        return true;
    }

    /**
     * 获取Activity堆栈的引用
     */
    public Stack<WeakReference<Activity>> getActivityStack() {
        // Returns the live stack itself, so changes made by the caller affect this manager.
        return activityStack;
    }

    /**
     * 结束Activity
     */
    public void finishActivity(Activity activity) {
        // Skips null activities and ones already finishing, so repeated calls do nothing further.
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    /**
     * 结束Activity
     */
    public void finishActivity(Class<?> cls) {
        for (WeakReference<Activity> weakReference : activityStack) {
            if (weakReference.get().getClass().equals(cls)) {
                finishActivity(weakReference.get());
                break;
            }
        }
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    public void finishOthersActivity(Class<?> cls) {
        if (activityStack != null) {
            for (WeakReference<Activity> weakReference : activityStack) {
                // Only calls finish, and the entries stay in the stack until removeActivity drops
                // them, so this loop does not modify the stack it iterates.
                if (!weakReference.get().getClass().equals(cls)) finishActivity(weakReference.get());

            }
        }
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivity() {
        if (activityStack != null) {
            for (WeakReference<Activity> weakReference : activityStack) {
                // Calls finish on every entry and then empties the stack at once, instead of
                // waiting for each activity to remove itself.
                weakReference.get().finish();
            }
            activityStack.clear();
        }
    }

    /**
     * 退出应用程序  应用退出时所有的Activity被finish，进程被杀死
     */
    public void AppExit() {
        try {
            // Activities are finished first and the process is killed after that; any exception
            // along the way is swallowed.
            finishAllActivity();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } catch (Exception ignored) {
        }
    }

    /**
     * 结束所有Activity，通知登出并回到首页
     */
    public void restLogin(Context context) {
        finishAllActivity();
        EventBus.getDefault().post(new UserLoginStatusChange(false));
        // The context may not be an activity, and starting an activity from such a context
        // requires FLAG_ACTIVITY_NEW_TASK. The logout event is posted before the home screen
        // opens.
        context.startActivity(new Intent(context, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // 拼接intent
    private Intent getAdvanceIntent(Class<?> cls, Object... params) {
        Intent intent = new Intent();
        // Uses the current activity as the package context for the explicit target class.
        intent.setClass(getCurrentActivity(), cls);
        return putParams(intent, params);
    }

    // 拼接intent
    private Intent getAdvanceIntent(String className, Object... params) {
        Intent intent = new Intent();
        // Same as the class overload, but resolves the target by its fully qualified class name
        // within the current activity's package.
        intent.setClassName(getCurrentActivity(), className);
        return putParams(intent, params);
    }

    // 拼接intent，参数依次以p0、p1……为键
    private Intent putParams(Intent intent, Object... params) {
        // Null or empty params leave the intent unchanged. Each value is cast to Serializable, so
        // a non-serializable argument throws ClassCastException. For example, params ("a", 5) give
        // p0 = "a" and p1 = Integer 5.
        if (intent != null && params != null && params.length > 0)
            for (int i = 0; i < params.length; i++) {
                Object obj = params[i];
                intent.putExtra("p" + i, (Serializable) obj);
            }
        return intent;
    }

    /**
     * 判断app是不是后台运行
     */
    public static boolean isRunBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // True only when this app's process has importance exactly IMPORTANCE_BACKGROUND. Any
            // other level, a missing entry or a null list gives false, so this method and
            // isRunForeground can both return false.
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 判断app是否在前台运行，true表示在前台，false表示不在前台
     */
    public boolean isRunForeground(Context mContext) {
        ActivityManager am = (ActivityManager) mContext.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // 应用包名
        String appProcessName = mContext.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // True only at IMPORTANCE_FOREGROUND; visible or service levels count as not
            // foreground.
            if (appProcess.processName.equals(appProcessName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
