/*
 * Shows a dialog built from appeal_dialog_layout, supplied through getLayoutId.
 * AppealDialog_ViewBinding routes the submit button's clicks to handle, which closes the dialog.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

public class AppealDialog extends BaseDialog {

    public AppealDialog(Activity context) {
        super(context);
    }

    @OnClick(R.id.mBtnSubmit)
    void handle(){
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.appeal_dialog_layout;
    }
}
