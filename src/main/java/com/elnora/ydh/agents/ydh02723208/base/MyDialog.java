/*
 * Shows a centered dialog with a message, a close icon and two buttons, sized to four fifths of
 * the screen width. Views are looked up only in onCreate, so the text and visibility setters work
 * only after show() has built the dialog. Before that, the try-wrapped setters do nothing, and the
 * visibility methods fail on null fields. Button clicks dismiss the dialog and then report to the
 * optional listener.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;

public class MyDialog extends Dialog {
    private ItemClickListener listener;
    private Context context;
    private TextView msg, leftBtn, rightBtn;
    private RelativeLayout mLayoutLeft,mLayoutRight;

    public MyDialog(Context context) {
        // The MyBottomDialog style sets the look, and the window gravity is overridden to center
        // in onCreate.
        super(context, R.style.MyBottomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_layout);

        // The context must be an Activity; any other Context fails this cast when the dialog is
        // created.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Integer math gives, for example, 1080 * 4 / 5 = 864 pixels, so the height stays as the
        // layout defines it.
        layoutParams.width = d.getWidth() * 4 / 5; // 宽度为屏幕的五分之四
        getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);

        mLayoutLeft = findViewById(R.id.mLayoutLeft);
        mLayoutRight = findViewById(R.id.mLayoutRight);
        msg = findViewById(R.id.msg);
        leftBtn = findViewById(R.id.btn1);
        rightBtn = findViewById(R.id.btn2);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.this.dismiss();
            }
        });
        // Same view as leftBtn: btn1 is the left action and btn2 is the right one.
        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the callback open another dialog without this one still on
                // screen; with no listener set, the button only closes.
                MyDialog.this.dismiss();
                if (listener != null) {
                    listener.onBtnLeftClick(v);
                }
            }
        });
        findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDialog.this.dismiss();
                if (listener != null) {
                    listener.onBtnRightClick(v);
                }
            }
        });
    }

    public void setMsgText(String text) {
        // msg is null until onCreate runs, so this catch makes an early call a silent no-op
        // instead of a crash.
        try {
            msg.setText(text);
        } catch (Exception e) {
        }
    }

    public void setBtnText(String leftText, String rightText) {
        try {
            leftBtn.setText(leftText);
            rightBtn.setText(rightText);
        } catch (Exception e) {
        }
    }

    public void setMsgTextSize(float size) {
        try {
            msg.setTextSize(size);
        } catch (Exception e) {
        }
    }

    public void setMsgTextBold(boolean isBold) {
        try {
            if (isBold) {
                msg.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                msg.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Only removes the close icon; tapping outside still cancels, because of
     * setCanceledOnTouchOutside(true).
     */
    public void goneCloseBtn() {
        findViewById(R.id.close).setVisibility(View.GONE);
    }

    public void setMsgTextColor(int color) {
        try {
            msg.setTextColor(color);
        } catch (Exception e) {
        }
    }

    /**
     * @Description:控制左侧的按钮的显示隐藏
     */
    public void setLeftVisibility(boolean visibility) {
        // Disabling as well as hiding keeps the container from reacting while it is GONE.
        if (visibility) {
            mLayoutLeft.setVisibility(View.VISIBLE);
            mLayoutLeft.setEnabled(true);
        } else {
            mLayoutLeft.setVisibility(View.GONE);
            mLayoutLeft.setEnabled(false);
        }
    }

    /**
     * @Description:控制右侧的按钮的显示隐藏
     */
    public void setRightVisibility(boolean visibility) {
        if (visibility) {
            mLayoutRight.setVisibility(View.VISIBLE);
            mLayoutRight.setEnabled(true);
        } else {
            mLayoutRight.setVisibility(View.GONE);
            mLayoutRight.setEnabled(false);
        }
    }

    /**
     * The listener is read at click time, so it may be set before or after show().
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onBtnLeftClick(View v);
        void onBtnRightClick(View v);
    }
}
