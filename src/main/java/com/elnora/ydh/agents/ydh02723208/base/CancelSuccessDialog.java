/*
 * Centered dialog in the MyBottomDialog style that shows dialog_cancel_success and closes on the
 * submit button or on an outside tap.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * description: 解除绑定成功的提示框，点击"确定"或外部关闭
 */
public class CancelSuccessDialog extends AppCompatDialog {

    private final Context mContext;

    public CancelSuccessDialog(Context context) {
        super(context, R.style.MyBottomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_cancel_success);
        // The width is set only when the context is an Activity, because the display comes from
        // its WindowManager; otherwise the layout's width stays. For example, a 1080px-wide
        // display gives 864px.
        if (mContext instanceof Activity) {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = display.getWidth() * 4 / 5; // 宽度为屏幕的五分之四
            getWindow().setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        findViewById(R.id.submit).setOnClickListener(v -> dismiss());
    }
}
