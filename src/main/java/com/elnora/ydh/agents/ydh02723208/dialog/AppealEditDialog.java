/*
 * Shows an edit dialog whose text is read through getContent, with left and right buttons that
 * callers wire through chained setters taking AppealEditDialog.OnClickListener. The left button
 * dismisses by default through its binding, and setDialogLeftBtn replaces that behavior because a
 * view keeps only one click listener. The setters touch bound views, so they must run after
 * binding has filled the fields.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

public class AppealEditDialog extends BaseDialog {
    @BindView(R.id.mTvContent)
    EditText mTvContent;
    @BindView(R.id.mTvLeft)
    TextView mTvLeft;
    @BindView(R.id.mTvRight)
    TextView mTvRight;

    public AppealEditDialog(Activity context) {
        super(context);
    }

    @OnClick(R.id.mTvLeft)
    void cancelDialog(){
        dismiss();
    }

    /**
     * A null listener disables the button and removes any click handler, including the default
     * dismiss. Otherwise the listener receives this dialog rather than the clicked view, and the
     * dialog stays open unless the listener closes it.
     */
    public AppealEditDialog setDialogLeftBtn(OnClickListener listener){
        if(listener == null){
            mTvLeft.setEnabled(false);
            mTvLeft.setOnClickListener(null);
        }else {
            mTvLeft.setEnabled(true);
            mTvLeft.setOnClickListener(view -> listener.onClick(AppealEditDialog.this));
        }
        return AppealEditDialog.this;
    }

    /**
     * Same rules as the left button, but the right button has no default handler, so it does
     * nothing until this is called.
     */
    public AppealEditDialog setDialogRightBtn(OnClickListener listener){
        if(listener == null){
            mTvRight.setEnabled(false);
            mTvRight.setOnClickListener(null);
        }else {
            mTvRight.setEnabled(true);
            mTvRight.setOnClickListener(view -> listener.onClick(AppealEditDialog.this));
        }
        return AppealEditDialog.this;
    }

    /**
     * Returns an empty string when nothing was typed.
     */
    public String getContent() {
        return mTvContent.getText().toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.appeal_edit_dialog_layout;
    }

    public interface OnClickListener{
        void onClick(AppealEditDialog dialog);
    }
}
