/*
 * Centered, wrap-content loading dialog showing a spinning progress view and an optional message,
 * configured through its nested Builder. The builder's message and cancel flags are applied at
 * construction and again on setBuilder. show() displays it only when the builder's context is an
 * Activity, and dismiss() stops the spinner and drops its view and builder references.
 */
package com.obtalio.tbcommon.oldMvp.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.weight.LoadDialogProgressView;

public class LoadDialog extends Dialog {

    private LoadDialogProgressView mLoadDialogProgressView;
    private TextView mTvShow;

    /**
     * Supplies the message, the cancel flags, and the context used both for inflation and for the
     * Activity check in show().
     */
    private Builder mBuilder;

    public LoadDialog(Context context, Builder builder) {
        super(context, R.style.LoadDialogStyle);
        mBuilder = builder;
        initDialog();
    }

    private void initDialog() {
        View holderView = LayoutInflater.from(mBuilder.context).inflate(R.layout.dialog_load, null, false);
        setContentView(holderView);

        mLoadDialogProgressView = holderView.findViewById(R.id.mLoadDialogProgressView);
        mTvShow = holderView.findViewById(R.id.mTvShow);

        // Runs after the views are looked up, because it writes to mTvShow.
        setData();

        // A Dialog may have no window, hence the check; the layout params size the dialog to its
        // content and center it on screen.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            getWindow().setAttributes(lp);
        }

        mLoadDialogProgressView.spin();
    }

    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
        setData();
    }

    private void setData() {
        // Any exception while applying settings is swallowed, leaving the dialog partly configured
        // instead of crashing.
        try {
            // A null or empty message hides the text view; e.g. setMsg("") gives a spinner-only
            // dialog, while the default "Load..." is shown.
            if (TextUtils.isEmpty(mBuilder.msg)) {
                mTvShow.setVisibility(View.GONE);
            } else {
                mTvShow.setVisibility(View.VISIBLE);
                mTvShow.setText(mBuilder.msg);
            }

            setCancelable(mBuilder.cancelable);
            setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside);
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // With a non-Activity context nothing is shown, and exceptions from super.show() are
        // printed and swallowed.
        if (!isShowing()) {
            if (mBuilder.context instanceof Activity) {
                try {
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Only a showing dialog stops the spinner and releases its references; dismissing a hidden
        // one does nothing.
        if (isShowing()) {
            super.dismiss();
            mLoadDialogProgressView.stopSpinning();
            mLoadDialogProgressView = null;
            mTvShow = null;
            mBuilder = null;
        }
    }

    public static class Builder {
        private Context context;
        /**
         * Both cancel flags default to true, so the dialog closes on back press or an outside
         * touch unless the builder changes them.
         */
        private boolean canceledOnTouchOutside = true;// 点击外部区域是否消失
        private boolean cancelable = true;// 后退是否消失
        private String msg = "Load...";// 显示内容

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public String getMsg() {
            return msg;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            return this;
        }

        public LoadDialog build() {
            // The dialog keeps this builder, so later builder changes reach it only through
            // setBuilder or a new build().
            return new LoadDialog(context, this);
        }
    }
}
