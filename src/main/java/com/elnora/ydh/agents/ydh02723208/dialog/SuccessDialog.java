/*
 * Shows a success message from success_dialog_layout in a BaseDialog; its submit button, bound
 * through ButterKnife, only closes the dialog.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

public class SuccessDialog extends BaseDialog {

    public SuccessDialog(Activity activity) {
        super(activity);
    }

    @OnClick(R.id.mBtnSubmit)
    void handle() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.success_dialog_layout;
    }
}
