/*
 * Full-width dialog pinned to the bottom of the window whose content slides up on show and down on
 * dismiss. setContentView records the content view. show() starts the slide-in after layout.
 * dismiss() runs the slide-out and then calls the real dismiss, with mDismissing ignoring repeated
 * dismiss calls while that animation runs.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.elnora.ydh.agents.ydh02723208.R;

/**
 * description: 从屏幕底部弹出的对话框，宽度铺满屏幕；内容显示时从下往上滑入，关闭时向下滑出
 */
public class MyBottomDialog extends Dialog {

    private View mContentView;
    private long mInDuration = 300;
    private long mOutDuration = 300;
    /**
     * True from the start of the slide-out until its end action runs; show() also clears it.
     */
    private boolean mDismissing;

    public MyBottomDialog(Context context) {
        super(context, R.style.MyBottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        mContentView = view;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routes through the View overload so mContentView is recorded for the animations.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    /**
     * 滑入动画时长(毫秒)
     */
    public void inDuration(long duration) {
        mInDuration = duration;
    }

    /**
     * 滑出动画时长(毫秒)
     */
    public void outDuration(long duration) {
        mOutDuration = duration;
    }

    @Override
    public void show() {
        super.show();
        mDismissing = false;
        final View content = mContentView;
        if (content != null) {
            // Posted so it runs after layout, when getHeight() returns the real content height.
            // The content starts one full height below its place and animates up to 0.
            content.post(() -> {
                content.setTranslationY(content.getHeight());
                content.animate().translationY(0).setDuration(mInDuration).start();
            });
        }
    }

    @Override
    public void dismiss() {
        final View content = mContentView;
        // Without content, when not showing, or before layout (height 0) there is nothing to
        // animate, so the dialog closes at once.
        if (content == null || !isShowing() || content.getHeight() == 0) {
            super.dismiss();
            return;
        }
        // A second dismiss during the slide-out is dropped so the end action runs once.
        if (mDismissing) {
            return;
        }
        mDismissing = true;
        // Cancels a slide-in that may still be running so the two animations do not compete over
        // translationY.
        content.animate().cancel();
        content.animate().translationY(content.getHeight()).setDuration(mOutDuration)
                .withEndAction(() -> {
                    mDismissing = false;
                    // Translation goes back to 0 so the view is not left offset after the window
                    // closes.
                    content.setTranslationY(0);
                    MyBottomDialog.super.dismiss();
                }).start();
    }
}
