/*
 * Hides the soft keyboard using the focused view's window token, or the decor view's when nothing
 * has focus. A null activity or a missing input manager does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.base.verification;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * description: 软键盘工具
 */
public class SoftInputUtils {

    /**
     * 隐藏当前界面弹出的软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
