/*
 * Builds a centered, untitled dialog for the group-buy limit and sizes it in onCreate, which runs
 * when the dialog is first shown. The buttons are bound through ButterKnife, so the layout must
 * contain both ids named in the click handler.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * 参团次数已达上限的提示框：关闭按钮和"我知道了"都关闭弹框
 */
public class GroupUpLimitDialog extends AppCompatDialog {

    private Context mContext;

    public GroupUpLimitDialog(Context context) {
        super(context, R.style.MyBottomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        // requestWindowFeature must come before setContentView, because Android throws if a
        // feature is requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_group_up_limit);
        // Binding comes after setContentView, so ButterKnife finds the views of the inflated
        // layout.
        ButterKnife.bind(this);

        // Only an Activity context gives a display to measure; with any other context the window
        // keeps the layout's width. For example, a 1080 px wide screen gives 1080*4/5 = 864 px.
        if (mContext instanceof Activity) {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = display.getWidth() * 4 / 5; // 宽度为屏幕的五分之四
            window.setAttributes(lp);
        }
        this.setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.close, R.id.submit})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.submit:
                dismiss();
                break;
        }
    }
}
