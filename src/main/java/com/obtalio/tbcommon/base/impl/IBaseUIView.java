package com.obtalio.tbcommon.base.impl;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Contract for a screen that owns a content layout plus separate load and error views.
 * setContentLayoutId returns a layout resource id; it does not set one. The three showErrorView
 * overloads and the three showLoadView overloads differ only in how the message is given: none, a
 * string resource id, or text. getDrawableRes is declared never to return null.
 */
public interface IBaseUIView {

    /**
     * Get root layout view
     *
     * @return view
     */
    View getRootView();

    /**
     * set layout resource id
     *
     * @return layout resource id
     */
    int setContentLayoutId();

    /**
     * initialize views
     */
    void initView(Bundle savedInstanceState);

    /**
     * initialize data
     */
    void initData();

    /**
     * reload data
     */
    void onReLoadData();

    /**
     * show UI content
     */
    void showContentView();

    /**
     * show exception View (such as http error)
     */
    void showErrorView();

    /**
     * show exception View (such as http error)
     */
    void showErrorView(@StringRes int msgId);

    /**
     * show exception View (such as http error)
     */
    void showErrorView(CharSequence msg);

    /**
     * show loading view
     */
    void showLoadView();

    /**
     * show loading view
     */
    void showLoadView(@StringRes int msgId);

    /**
     * show loading view
     */
    void showLoadView(CharSequence msg);

    /**
     * dismiss loading view
     */
    void dismissLoadDialog();

    /**
     * show loading dialog
     */
    void showLoadDialog();

    /**
     * Get error view
     *
     * @return view
     */
    View getErrorView();

    /**
     * Get load view
     *
     * @return view
     */
    View getLoadView();

    /**
     * is user logined
     *
     * @return boolean
     */
    boolean isLogin();

    /**
     * show toast
     *
     * @param msg
     */
    void showToast(String msg);

    /**
     * get Drawable resource
     *
     * @param resId resource id
     * @return drawable
     */
    @NonNull
    Drawable getDrawableRes(@DrawableRes int resId);

    /**
     * get color resource
     *
     * @param colorId colorId
     * @return int color
     */
    @ColorInt
    int getColorRes(@ColorRes int colorId);
}
