/*
 * Shows short toasts through the global context from Utils. The last toast is kept in a static
 * field so that each new one cancels the one before it. showShortSafe moves calls from other
 * threads onto the main looper before calling showShort.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具，使用 Utils.getContext()。
 * showShort 需在主线程调用；showShortSafe 可在任意线程调用，会切到主线程显示。
 */
public class ToastUtil {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtil() {
    }

    /**
     * 在主线程显示短 Toast，新的提示替换上一条
     */
    public static void showShort(CharSequence text) {
        // Null or empty text shows nothing and leaves the current toast on screen.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * 任意线程显示短 Toast
     */
    public static void showShortSafe(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showShort(text);
        } else {
            sHandler.post(() -> showShort(text));
        }
    }
}
