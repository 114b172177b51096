/*
 * Builder-made wrapper around a focusable PopupWindow. PopupWindowBuilder writes the content view
 * and size into a private instance, and create() builds the PopupWindow from them. showAsDropDown
 * and dissmiss do nothing before create(), and dissmiss acts only while the popup is showing.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * description: PopupWindow 的简单封装，用 PopupWindowBuilder 设置内容和大小后创建
 */
public class CustomPopWindow {

    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private PopupWindow mPopupWindow;

    private CustomPopWindow() {
    }

    private CustomPopWindow build() {
        // The final true makes the popup focusable. Width and height stay WRAP_CONTENT when size()
        // is never called.
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight, true);
        // 设置背景后点击外部、返回键都可以关闭
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        return this;
    }

    /**
     * 显示在anchor下方
     */
    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Returns this so the call can be chained directly on the result of create().
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        return this;
    }

    /**
     * 关闭弹窗
     */
    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    public static class PopupWindowBuilder {

        private final CustomPopWindow mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPopWindow();
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        /**
         * Builds from whatever setView and size stored; setView must come first or the popup has
         * no content.
         */
        public CustomPopWindow create() {
            return mCustomPopWindow.build();
        }
    }
}
