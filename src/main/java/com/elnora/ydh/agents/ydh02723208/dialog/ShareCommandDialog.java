/*
 * Shows a share command in a centered dialog and hands it back when the user copies it. onCreate
 * runs on the first show and binds mTitle and mContent, so both views are null until then; this is
 * why setContent shows the dialog before writing text. The listener set through
 * setOnItemClickListener receives the shown text.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * 分享口令弹框：显示口令内容，点"复制口令"把口令交给listener（由调用方复制、跳转）后关闭，点"取消"直接关闭。
 * setContent 会先显示弹框（onCreate 里绑定控件），所以调用方设置内容即可弹出。
 */
public class ShareCommandDialog extends AppCompatDialog {

    private Context mContext;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_content)
    TextView mContent;

    private ItemClickListener listener;

    public ShareCommandDialog(Context context) {
        super(context, R.style.MyBottomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        // Dims the screen behind the dialog to 0.4 on the 0 to 1 scale.
        window.setDimAmount(0.4f);
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_share_command);
        ButterKnife.bind(this);

        if (mContext instanceof Activity) {
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Integer math drops fractions; for example, a 1440 px screen gives 1440*4/5 = 1152
            // px.
            lp.width = display.getWidth() * 4 / 5; // 宽度为屏幕的五分之四
            window.setAttributes(lp);
        }
        this.setCanceledOnTouchOutside(true);
    }

    /**
     * 显示口令内容（弹框未显示时先显示）
     */
    public ShareCommandDialog setContent(String content) {
        if (!isShowing()) {
            // show() runs onCreate the first time, which binds mContent; calling setText before
            // that would hit a null view.
            show();
        }
        mContent.setText(content);
        return this;
    }

    public ShareCommandDialog setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_copy})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_copy:
                if (listener != null) {
                    // The listener gets the text currently in mContent, which is whatever
                    // setContent last set, not a separately stored value. With no listener, the
                    // tap only closes the dialog.
                    listener.onSubmit(mContent.getText().toString());
                }
                dismiss();
                break;
        }
    }

    /**
     * Callback for the copy button; it runs before the dialog is dismissed.
     */
    public interface ItemClickListener {
        void onSubmit(String content);
    }
}
