/*
 * Centered prompt dialog bound to an Activity that shows a message and three buttons. The
 * constructor first styles the window, then inflates and binds dialog_prompt. setMsgStr stores the
 * text and writes it to the hint view right away. The left and right buttons close the dialog and
 * then notify the MyDialog.ItemClickListener, while the close button only dismisses.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;

public class PromptDialog extends Dialog {
    /**
     * Kept as an Activity so initDialog can reach its window manager and display metrics.
     */
    private Activity mContext;
    @BindView(R.id.dialog_prompt_hint)
    TextView hint;

    private MyDialog.ItemClickListener listener;

    private String msgStr = "";

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
        // Works at any time after construction because init has already bound hint.
        refresh();
    }

    public PromptDialog(Activity context) {
        super(context);
        mContext = context;
        init();
    }

    public PromptDialog(Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    protected PromptDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        init();
    }

    public void setListener(MyDialog.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化Dialog样式
     */
    private void initDialog() {
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setDimAmount(0.5f);
        window.setGravity(Gravity.CENTER);
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is half the screen width in pixels, truncated: a 1080-pixel-wide screen gives 540;
        // the height fills the parent window.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.5);//这里设置dialog的宽为屏幕宽度的50%
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    @OnClick({R.id.dialog_prompt_left, R.id.dialog_prompt_close, R.id.dialog_prompt_right})
    void click(View v) {
        switch (v.getId()) {
            case R.id.dialog_prompt_left:
                // Dismisses before notifying, so the listener runs while the dialog is already
                // closing; with no listener set, the button only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onBtnLeftClick(v);
                }
                break;
            case R.id.dialog_prompt_right:
                dismiss();
                if (listener != null) {
                    listener.onBtnRightClick(v);
                }
                break;
            case R.id.dialog_prompt_close:
                dismiss();
                break;
        }
    }

    private void init() {
        // Window styling comes first because requestWindowFeature must be called before
        // setContentView.
        initDialog();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_prompt, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    private void refresh() {
        hint.setText(msgStr);
    }

}
