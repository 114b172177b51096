/*
 * Sets up process-wide services when the application starts and exposes the application through a
 * static instance. onCreate stores the instance first. It then configures logging, gives WebView a
 * per-process data directory, starts the image loader with the image base URL, creates the single
 * HttpController, configures AutoSize screen adaptation and installs a global RxJava error
 * handler. Subclasses supply the logged-in user id.
 */
package com.obtalio.tbcommon;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.HttpController;
import com.obtalio.tbcommon.net.UrlConstants;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import timber.log.Timber;

public abstract class CommonApplication extends Application {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static CommonApplication _instance;
    public abstract  String getLoginUserId();
    private HttpController mController = null;

    @Override
    public void onCreate() {
        super.onCreate();
        _instance = this;
        setDebug(BuildConfig.LOG_DEBUG);
        initWebView(this);
        initImageLoader();
        // One controller per process; getController hands out this same instance.
        mController = new HttpController(this);
        configUnits();
        setRxJavaErrorHandler();
    }


    public static CommonApplication getInstance() {
        return _instance;
    }

    public void setDebug(boolean isDebug) {
        // A Timber tree is planted only when the flag is true; with LOG_DEBUG false in
        // BuildConfig, Timber has no tree and its calls print nothing.
        if (isDebug) {
            //打印log日志
            Timber.plant(new Timber.DebugTree());
        }
        ButterKnife.setDebug(isDebug);
    }


    public HttpController getController() {
        return mController;
    }

    private void initImageLoader(){
        ImageLoader.init(this, UrlConstants.getImageUrl());
    }

    private void configUnits() {
        AutoSizeConfig.getInstance()
                .setBaseOnWidth(true)
                .setCustomFragment(true)
                .setLog(false)
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);
    }

    private void setRxJavaErrorHandler() {
        // Catches errors RxJava cannot deliver to any subscriber and logs only their message,
        // instead of passing them to the default handler, which would crash the process.
        RxJavaPlugins.setErrorHandler((throwable) -> Timber.e("RxJava Exception：" + throwable.getMessage()));
    }

    public static <T> ObservableTransformer<T, T> defaultObservable(){
        // Subscription and disposal run on the IO scheduler, while items, errors and completion
        // arrive on the Android main thread.
        return  observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void initWebView(Context context) {
        // From Android P on, each process using WebView needs its own data directory, so any
        // process whose name differs from the package name gets its own name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!TextUtils.equals(context.getPackageName(), processName)) {//判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    public static String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        // Finds the current process by matching its pid; returns null when the context is null or
        // no entry matches.
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

}
