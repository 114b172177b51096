package com.obtalio.tbcommon.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.obtalio.tbcommon.CommonApplication;

/**
 * Short toasts on the application context, callable from any thread. A new text replaces the
 * toast on screen instead of queueing behind it.
 */
public class ToastUtils {

    private static Toast sToast;

    private ToastUtils() {
    }

    /**
     * Empty text shows nothing.
     */
    public static void makeText(CharSequence msg) {
        if (TextUtils.isEmpty(msg) || CommonApplication.getInstance() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        } else {
            show(msg);
        }
    }

    private static void show(CharSequence msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(CommonApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
