/*
 * Dialog with a title, a message and two buttons, built on BaseDialog. Its views are looked up by
 * id in the layout that the base constructor has already inflated. Chainable setters fill in the
 * title, message and button text and hide a view whenever its text is empty. Colours are resolved
 * through the application context, and button clicks go to a listener that receives this dialog.
 * Text and listener setters both change a button's enabled state, so the last call wins. Empty
 * text hides and disables the button, while a null listener disables it but leaves it visible.
 */
package com.obtalio.tbcommon.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

/**
 * Description 通用dialog
 */

public class CommonDialog extends BaseDialog {
    // title
    private TextView mTvTitle;
    // message
    private TextView mTvMessage;
    // message分割线
    private View mViewMessageLine;
    // left button
    private TextView mTvLeft;
    // btn line
    private View mViewBtnLine;
    // right button
    private TextView mTvRight;

    /**
     * Read by the BaseDialog constructor, before this class's constructor body runs.
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_common;
    }

    public CommonDialog(@NonNull Activity context) {
        super(context, R.style.BaseDialogStyle);
        // The lookups must follow super, because mView is assigned only in the base class's init.
        initView();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mTvTitle = mView.findViewById(R.id.mTvTitle);
        mTvMessage = mView.findViewById(R.id.mTvMessage);
        mTvLeft = mView.findViewById(R.id.mTvLeft);
        mTvRight = mView.findViewById(R.id.mTvRight);

        mViewMessageLine = mView.findViewById(R.id.mViewMessageLine);
        mViewBtnLine = mView.findViewById(R.id.mViewBtnLine);
    }

    /**
     * Redirected so that the text goes into the layout's title view instead of the window title.
     */
    @Deprecated
    @Override
    public void setTitle(CharSequence title) {
        setDialogTitle(title);
    }

    /**
     * 设置title的值
     *
     * @param title String
     * @return CommonDialog
     */
    public CommonDialog setDialogTitle(CharSequence title) {
        // TextUtils.isEmpty treats null as empty, so null and "" both hide the title.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置title的颜色
     *
     * @param resId color res id
     * @return CommonDialog
     */
    public CommonDialog setDialogTitleColor(@ColorRes int resId) {
        // The colour resource is turned into a colour int once, at the time of the call.
        mTvTitle.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), resId));
        return this;
    }

    /**
     * 设置Message的值
     *
     * @param message String
     * @return CommonDialog
     */
    public CommonDialog setDialogMessage(CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            mTvMessage.setText(message);
            mTvMessage.setVisibility(View.VISIBLE);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 设置message的颜色
     *
     * @param resId color res id
     * @return CommonDialog
     */
    public CommonDialog setDialogMessageColor(@ColorRes int resId) {
        mTvMessage.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), resId));
        return this;
    }

    /**
     * 设置message的对齐方式
     *
     * @param gravity Gravity
     * @return CommonDialog
     */
    public CommonDialog setDialogMessageGravity(int gravity) {
        // Takes android.view.Gravity constants and affects only the message view.
        mTvMessage.setGravity(gravity);
        return this;
    }

    /**
     * 设置LeftBtn的值
     *
     * @param text String
     * @return CommonDialog
     */
    public CommonDialog setDialogLeftBtn(CharSequence text) {
        // A hidden button is also disabled, so it cannot fire a listener that was set earlier.
        if (!TextUtils.isEmpty(text)) {
            mTvLeft.setText(text);
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setEnabled(true);
        } else {
            mTvLeft.setVisibility(View.GONE);
            mTvLeft.setEnabled(false);
        }
        return this;
    }

    /**
     * 设置LeftBtn的颜色
     *
     * @param resId color res id
     * @return CommonDialog
     */
    public CommonDialog setDialogLeftBtnColor(@ColorRes int resId) {
        mTvLeft.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), resId));
        return this;
    }

    /**
     * 设置LeftBtn的默认事件
     *
     * @param onClickListener OnClickListener
     * @return CommonDialog
     */
    public CommonDialog setDialogLeftBtn(final OnClickListener onClickListener) {
        // A null listener disables the button and clears its click handler but does not change its
        // visibility.
        if (onClickListener != null) {
            mTvLeft.setEnabled(true);
            // The listener gets this dialog and is responsible for dismissing it; a click does not
            // close the dialog.
            mTvLeft.setOnClickListener(v -> onClickListener.onClick(CommonDialog.this));
        } else {
            mTvLeft.setEnabled(false);
            mTvLeft.setOnClickListener(null);
        }
        return this;
    }


    /**
     * 设置RightBtn的值
     *
     * @param text String
     * @return CommonDialog
     */
    public CommonDialog setDialogRightBtn(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            mTvRight.setText(text);
            mTvRight.setVisibility(View.VISIBLE);
            mTvRight.setEnabled(true);
        } else {
            mTvRight.setVisibility(View.GONE);
            mTvRight.setEnabled(false);
        }
        return this;
    }

    /**
     * 设置RightBtn的颜色
     *
     * @param resId color res id
     * @return CommonDialog
     */
    public CommonDialog setDialogRightBtnColor(@ColorRes int resId) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), resId));
        return this;
    }

    /**
     * 设置RightBtn的默认事件
     *
     * @param onClickListener OnClickListener
     * @return CommonDialog
     */
    public CommonDialog setDialogRightBtn(final OnClickListener onClickListener) {
        if (onClickListener != null) {
            mTvRight.setEnabled(true);
            mTvRight.setOnClickListener(v -> onClickListener.onClick(CommonDialog.this));
        } else {
            mTvRight.setEnabled(false);
            mTvRight.setOnClickListener(null);
        }
        return this;
    }

    /**
     * 设置掩饰Message下方的分割线
     *
     * @param visibility View visibility
     * @return CommonDialog
     * @see android.view.View#VISIBLE  android.view.View#INVISIBLE android.view.View#GONE
     */
    public CommonDialog setViewMessageLineVisibility(int visibility) {
        // Independent of setDialogMessage: hiding the message leaves this line's visibility
        // unchanged.
        mViewMessageLine.setVisibility(visibility);
        return this;
    }

    /**
     * 设置按钮分割线
     *
     * @param visibility View visibility
     * @return CommonDialog
     * @see android.view.View#VISIBLE  android.view.View#INVISIBLE android.view.View#GONE
     */
    public CommonDialog setViewBtnLineVisibility(int visibility) {
        mViewBtnLine.setVisibility(visibility);
        return this;
    }

    @Override
    public void show() {
        // Skips the call when the dialog is already showing, so repeated show calls do nothing.
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Callback for both buttons; the argument lets one listener act on the dialog that was
     * clicked.
     */
    public interface OnClickListener {
        void onClick(CommonDialog commonDialog);
    }
}
