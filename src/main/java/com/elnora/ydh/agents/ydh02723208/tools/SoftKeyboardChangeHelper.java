package com.elnora.ydh.agents.ydh02723208.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 监听软键盘的弹出与收起：比较 Activity 根布局可见区域的高度变化，
 * 可见高度减少超过 200px 视为弹出，恢复视为收起。
 */
public class SoftKeyboardChangeHelper {

    private static final int MIN_KEYBOARD_HEIGHT = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyboardChangeListener listener;

    private SoftKeyboardChangeHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    // 键盘弹出
                    if (listener != null) {
                        listener.keyboardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    // 键盘收起
                    if (listener != null) {
                        listener.keyboardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setOnSoftKeyboardChangeListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        SoftKeyboardChangeHelper helper = new SoftKeyboardChangeHelper(activity);
        helper.listener = listener;
    }

    public interface OnSoftKeyboardChangeListener {
        /**
         * @param keyboardHeight 键盘高度（px）
         */
        void keyboardShow(int keyboardHeight);

        void keyboardHide(int keyboardHeight);
    }
}
