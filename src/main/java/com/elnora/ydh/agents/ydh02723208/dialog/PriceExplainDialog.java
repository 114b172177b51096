/*
 * Simple confirm-style dialog that shows text supplied by the caller and closes when the submit
 * button is pressed.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BaseDialog;

public class PriceExplainDialog extends BaseDialog {


    @BindView(R.id.mTvContent)
    TextView mTvContent;

    public PriceExplainDialog(Activity activity) {
        super(activity, R.style.BaseDialogStyle);
        initView();
    }

    private void initView() {
        setCanDismiss(true);
    }

    /**
     * Returns this so callers can chain show after it; mTvContent must already be bound, or the
     * call fails on a null field.
     */
    public PriceExplainDialog setMsg(String content) {

        mTvContent.setText(content);

        return this;
    }

    @OnClick(R.id.mBtnSubmit)
    void handle() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.explain_dialog_layout;
    }

}
