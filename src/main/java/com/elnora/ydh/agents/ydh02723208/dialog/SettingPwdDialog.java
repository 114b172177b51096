/*
 * Builds a password-entry dialog on BaseDialog. Its title, message, two buttons and
 * forgot-password link are set through chained setters that each return the dialog. The
 * constructor looks up the child views from the base class's mView and attaches a watcher that
 * copies each edit of the password field into mPwdStr, which getPwd reads back. Button taps are
 * passed to the caller's OnClickListener together with this dialog, so a right-button handler can
 * call getPwd and then dismiss. When both button setters are used, apply the text setter after the
 * listener setter, because each of them sets the button's enabled state.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

public class SettingPwdDialog extends BaseDialog {

    private TextView mTvTitle;
    private TextView mTvMessage;
    private TextView mTvLeft;
    private TextView mTvRight;
    private TextView mTvForgetPwd;
    private EditText mPwd;
    private View mViewMessageLine;
    private View mViewBtnLine;

    public SettingPwdDialog(Activity activity) {
        super(activity, R.style.BaseDialogStyle);
        // initView runs here because every setter dereferences the looked-up views. mView comes
        // from the base class and must already hold the layout of getLayoutId when super returns.
        initView();
    }

    private void initView() {
        mTvTitle = mView.findViewById(R.id.mTvTitle);
        mTvMessage = mView.findViewById(R.id.mTvMessage);
        mPwd = mView.findViewById(R.id.mPwd);
        mTvForgetPwd = mView.findViewById(R.id.mTvForgetPwd);
        mTvLeft = mView.findViewById(R.id.mTvLeft);
        mTvRight = mView.findViewById(R.id.mTvRight);
        mViewMessageLine = mView.findViewById(R.id.mViewMessageLine);
        mViewBtnLine = mView.findViewById(R.id.mViewBtnLine);
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        mPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps mPwdStr equal to the field's whole text after each change, so clearing the
                // field leaves an empty string rather than null.
                mPwdStr = editable.toString();
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        setDialogTitle(title);
    }

    public SettingPwdDialog setDialogTitle(CharSequence title) {
        // Null or empty text hides the title with GONE, so it takes no space; any other text shows
        // it. Example: setDialogTitle("") collapses the title row.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
            mTvTitle.setVisibility(View.VISIBLE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }
        return this;
    }

    public SettingPwdDialog setDialogTitleColor(@ColorRes int colorId) {
        // colorId is a color resource id, not a color value; it is resolved through the
        // application context.
        mTvTitle.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), colorId));
        return this;
    }

    public SettingPwdDialog setDialogMessage(CharSequence message) {
        if (!TextUtils.isEmpty(message)) {
            mTvMessage.setText(message);
            mTvMessage.setVisibility(View.VISIBLE);
        } else {
            mTvMessage.setVisibility(View.GONE);
        }
        return this;
    }

    public SettingPwdDialog setDialogMessageColor(@ColorRes int colorId) {
        mTvMessage.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), colorId));
        return this;
    }

    public SettingPwdDialog setDialogMessageGravity(int gravity) {
        mTvMessage.setGravity(gravity);
        return this;
    }

    public SettingPwdDialog setDialogLeftBtn(CharSequence text) {
        // Empty text both hides and disables the button, so a hidden button can't be clicked even
        // if a listener was set earlier.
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

    public SettingPwdDialog setDialogLeftBtnColor(@ColorRes int colorId) {
        mTvLeft.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), colorId));
        return this;
    }

    /**
     * A null listener disables the button and removes its click handler but leaves its visibility
     * unchanged. A later call to setDialogLeftBtn with non-empty text re-enables the button
     * whether or not a listener is set, so call order matters.
     */
    public SettingPwdDialog setDialogLeftBtn(OnClickListener listener) {
        if (listener != null) {
            mTvLeft.setEnabled(true);
            mTvLeft.setOnClickListener(view -> {
                listener.onClick(SettingPwdDialog.this);
            });
        } else {
            mTvLeft.setEnabled(false);
            mTvLeft.setOnClickListener(null);
        }
        return this;
    }

    public SettingPwdDialog setDialogRightBtn(CharSequence text) {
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

    public SettingPwdDialog setDialogRightBtnColor(@ColorRes int colorId) {
        mTvRight.setTextColor(ContextCompat.getColor(getContext().getApplicationContext(), colorId));
        return this;
    }

    /**
     * Null until the password field is first edited; after that it holds the field's current text.
     */
    private String mPwdStr;

    public SettingPwdDialog setDialogRightBtn(OnClickListener listener) {
        if (listener != null) {
            mTvRight.setEnabled(true);
            mTvRight.setOnClickListener(view -> {
                listener.onClick(SettingPwdDialog.this);
            });
        } else {
            mTvRight.setEnabled(false);
            mTvRight.setOnClickListener(null);
        }
        return this;
    }

    /**
     * In this class the forgot-password link only changes its enabled state and click handler; its
     * text and visibility come from the layout.
     */
    public SettingPwdDialog setDialogForgetPwdBtn(OnClickListener listener) {
        if (listener != null) {
            mTvForgetPwd.setEnabled(true);
            mTvForgetPwd.setOnClickListener(view -> {
                listener.onClick(SettingPwdDialog.this);
            });
        } else {
            mTvForgetPwd.setEnabled(false);
            mTvForgetPwd.setOnClickListener(null);
        }
        return this;
    }

    /**
     * visibility takes View.VISIBLE, INVISIBLE or GONE and is passed straight to the divider.
     */
    public SettingPwdDialog setViewMessageLineVisibility(int visibility) {
        mViewMessageLine.setVisibility(visibility);
        return this;
    }

    public SettingPwdDialog setViewBtnLineVisibility(int visibility) {
        mViewBtnLine.setVisibility(visibility);
        return this;
    }

    /**
     * Returns null if the field was never edited since the dialog was built, so callers must check
     * for null before trimming or comparing.
     */
    public String getPwd() {
        return mPwdStr;
    }

    @Override
    public void show() {
        // Skips super.show when the dialog is already showing, so repeated calls from chained
        // setup code do nothing extra.
        if (!isShowing()) {
            super.show();
        }
    }

    /**
     * Exposes the field for input-type or focus changes; text set on it still passes through the
     * watcher and updates getPwd.
     */
    public EditText getPasswordView() {
        return mPwd;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_setting_pwd;
    }

    public interface OnClickListener {
        void onClick(SettingPwdDialog baseDialog);
    }
}
