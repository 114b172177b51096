/*
 * Shows a bottom sheet with a share button, a second action on mTvFace and a cancel button. Share
 * reports type 0 and mTvFace reports type 1 to the listener, and every button dismisses the popup
 * first. setRightText changes the mTvFace label.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

public class SharePopup extends BasePopupWindow {

    @BindView(R.id.mTvFace)
    TextView mTvFace;

    private OnItemSelectedListener mOnItemSelectedListener;

    public SharePopup(Activity activity, OnItemSelectedListener listener) {
        super(activity);
        setBackgroundDrawable(new ColorDrawable());
        mOnItemSelectedListener = listener;
    }

    public void show() {
        // Gravity.BOTTOM with zero offsets pins the sheet to the bottom edge of the window.
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    public void setRightText(String text) {
        mTvFace.setText(text);
    }

    @OnClick(R.id.mTvCancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.mTvShare)
    void share() {
        dismiss();
        // A null listener is allowed; the tap then only closes the popup.
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(0);
        }
    }

    @OnClick(R.id.mTvFace)
    void face() {
        dismiss();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.share_layout;
    }

    public interface OnItemSelectedListener {
        /**
         * type is 0 for the share button and 1 for the mTvFace button.
         */
        void onItemSelected(int type);
    }
}
