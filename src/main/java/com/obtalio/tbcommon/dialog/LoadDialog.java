/*
 * Centred loading dialog of wrapped size, configured by a nested Builder that holds a context, a
 * message and two cancel flags. The constructor inflates the layout with the builder's context and
 * applies the builder through setData. setBuilder re-applies a new builder to a dialog that
 * already exists. show runs only when the dialog is not showing and the builder's context is an
 * Activity, and it starts the progress view spinning. dismiss stops the spinning only if the
 * dialog was showing.
 */
package com.obtalio.tbcommon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.weight.LoadDialogProgressView;

/**
 * Description 加载框
 */

public class LoadDialog extends Dialog {

    private Builder mBuilder;

    private LoadDialogProgressView mLoadDialogProgressView;

    private TextView mTvShow;

    public LoadDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.LoadDialogStyle);
        this.mBuilder = builder;
        initDialog();
    }

    private void initDialog() {
        // Inflates with the builder's context, not the context passed to the superclass.
        View contentView = LayoutInflater.from(mBuilder.context).inflate(R.layout.dialog_load, null, false);
        setContentView(contentView);
        mLoadDialogProgressView = contentView.findViewById(R.id.mLoadDialogProgressView);
        mTvShow = contentView.findViewById(R.id.mTvShow);
        setData();
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * Swaps the builder and re-applies its message and flags at once. Later show calls check the
     * new builder's context.
     */
    public void setBuilder(Builder builder) {
        this.mBuilder = builder;
        setData();
    }

    private void setData() {
        // A null or empty message hides the text view; a builder left unchanged shows "Load...".
        if (TextUtils.isEmpty(mBuilder.msg)) {
            mTvShow.setVisibility(View.GONE);
        } else {
            mTvShow.setVisibility(View.VISIBLE);
            mTvShow.setText(mBuilder.msg);
        }
        setCancelable(mBuilder.cancelable);
        setCanceledOnTouchOutside(mBuilder.canceledOnTouchOutside);
    }

    @Override
    public void show() {
        // With a context that is not an Activity, show silently does nothing.
        if (!isShowing() && mBuilder.context instanceof Activity) {
            super.show();
            mLoadDialogProgressView.spin();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
            // The spinner is stopped only when a dialog that was actually showing is dismissed.
            mLoadDialogProgressView.stopSpinning();
        }
    }

    public static class Builder {

        private Context context;
        /**
         * By default both back press and outside touch cancel the dialog.
         */
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private String msg = "Load...";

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
            // A null context gives a null dialog rather than an exception, so callers must check
            // the result.
            if (context == null) return null;
            return new LoadDialog(context, this);
        }
    }
}
