package com.elnora.ydh.agents.ydh02723208.container;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Implementations replace the activity's content view, as DebugContainer does with setContentView.
 */
public interface BaseContainer {

    /**
     * 将VIEW ADD到 活动中
     * @param activity
     * @return 返回ROOT 视图 方便 DEBUG Container中插入 DEBUG部分
     */
    ViewGroup bindView(Activity activity);

}
