/*
 * Gives the app one shared object for moving work between threads. getInstance lazily creates it
 * under a class lock, runOnMainThread runs a task inline or posts it to the main looper, and
 * runOnIOThread hands it to a cached thread pool.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程切换：主线程执行或放到后台线程池执行
 */
public class ThreadManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ThreadManager instance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService mIOExecutor = Executors.newCachedThreadPool();

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 在主线程执行：当前已是主线程则立即执行，否则投递到主线程
     */
    public void runOnMainThread(Runnable runnable) {
        // Running inline on the main thread keeps the task in order with the caller's code instead
        // of queuing it behind other messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * 在后台线程执行
     */
    public void runOnIOThread(Runnable runnable) {
        mIOExecutor.execute(runnable);
    }
}
