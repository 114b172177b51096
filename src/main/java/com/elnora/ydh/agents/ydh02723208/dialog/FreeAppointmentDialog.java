/*
 * Collects a name and a phone number in a centered, non-cancelable dialog and hands them to an
 * ItemClickListener. The layout is inflated and bound in onCreate, which Android runs on the first
 * show, so setTitle shows the dialog before touching the title view. Clicks on the close and
 * submit views reach handle, which checks the inputs and forwards them to the listener. The dialog
 * never dismisses itself, so closing it is up to the listener.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.utils.ToastUtils;

public class FreeAppointmentDialog extends AppCompatDialog {
    /**
     * May stay null, in which case handle ignores close and a valid submit.
     */
    private ItemClickListener listener;
    /**
     * Must be an Activity, because onCreate casts it to read the display size.
     */
    private Context mContext;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    EditText mName;
    @BindView(R.id.tv_phone)
    EditText mPhone;

    public FreeAppointmentDialog setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public FreeAppointmentDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.4f); // 背景亮度
        // Back presses do not cancel, and with setCanceledOnTouchOutside(false) below, the dialog
        // closes only when code dismisses it.
        setCancelable(false);
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.free_appointment_layout);
        // Binding has to follow setContentView so the views exist; it fills mTitle, mName and
        // mPhone. The width step after it multiplies before dividing, so a 1080-pixel-wide display
        // gives 1080 * 4 / 5 = 864 pixels.
        ButterKnife.bind(this);
        //获取当前Activity所在的窗体
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        //获取对话框当前的参数值
        WindowManager.LayoutParams p = getWindow().getAttributes();
        //宽度设置为屏幕的4/5
        p.width = d.getWidth() * 4 / 5;
        //设置生效
        getWindow().setAttributes(p);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than replacing it. It
     * shows the dialog first because mTitle is bound only in onCreate, so one call both creates
     * the dialog and displays it.
     */
    public FreeAppointmentDialog setTitle(String title) {
        if (!isShowing()) {
            show();
        }
        mTitle.setText(title);
        return this;
    }

    @OnClick({R.id.close, R.id.submit})
    void handle(View view) {
        // Both views share this method, so the view id picks the branch.
        switch (view.getId()) {
            case R.id.close:
                if (listener != null) {
                    // The dialog stays open after close is tapped; only the listener can dismiss
                    // it.
                    listener.onClose();
                }
                break;
            case R.id.submit:
                // 提交
                if(TextUtils.isEmpty(mName.getText().toString())){
                    ToastUtils.makeText("请输入您的姓名");
                    return;
                }
                // The phone is checked only after the name passes, so at most one prompt appears
                // per tap. The number's format is not checked.
                if(TextUtils.isEmpty(mPhone.getText().toString())){
                    ToastUtils.makeText("请输入手机号");
                    return;
                }
                if (listener != null) {
                    // Both values are passed as typed, without trimming, and the dialog stays
                    // open.
                    listener.onSubmit(mName.getText().toString(), mPhone.getText().toString());
                }
                break;
            default:
        }
    }

    public interface ItemClickListener {
        void onClose();

        void onSubmit(String name, String phone);
    }
}
