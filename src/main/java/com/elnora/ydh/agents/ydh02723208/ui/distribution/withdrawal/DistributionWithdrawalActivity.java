/*
 * Drives the withdrawal screen. On start it asks the presenter for the withdrawable amount and the
 * rule text, and it fills the price, fee and to-account views when those callbacks arrive.
 * Submitting first checks that the account and real name are not empty, then asks the presenter
 * whether a withdrawal password exists. The hasPwd answer opens either a password-entry dialog,
 * whose confirm button sends the withdrawal, or a prompt that leads to the password-setting
 * screen. All server work goes through mPresenter, and results come back through the
 * WithdrawalView callbacks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.dialog.SettingPwdDialog;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.record.DistributionWithdrawalRecordActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.setting.DistributionSettingPwdActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.utils.ToastUtils;

public class DistributionWithdrawalActivity extends BaseMvpActivity<WithdrawalPresenter> implements WithdrawalView {

    /**
     * Launches this screen with a plain explicit intent and no extras, so all data is loaded in
     * initData.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context,DistributionWithdrawalActivity.class));
    }


    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    @BindView(R.id.mTvService)
    TextView mTvService;
    @BindView(R.id.mTvToAccount)
    TextView mTvToAccount;
    @BindView(R.id.mTvRule)
    TextView mTvRule;
    /**
     * This is an EditText despite its prefix; its text is sent to the presenter as the alipayCode
     * argument.
     */
    @BindView(R.id.mTvAccount)
    EditText mTvAccount;
    @BindView(R.id.mTvRealName)
    EditText mTvRealName;

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setTitleContent("提现")
                .setLeftBack()
                .hideUnderLine();
    }

    @Override
    public WithdrawalPresenter initPresenter(UIController uiController) {
        return new WithdrawalPresenter(uiController,this);
    }

    @Override
    public void initData() {
        // Both requests start together, and their results arrive independently through
        // getWithdrawalMoneySuccess and getRuleSuccess, in no fixed order.
        mPresenter.getWithdrawalMoney();
        mPresenter.findWithdrawRemark();
    }

    @OnClick({R.id.mTvDistributionAgreement,R.id.submit,R.id.tv_record})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mTvDistributionAgreement: //分销协议
                mPresenter.getAgreement();
                break;
            case R.id.submit: //提现
                // Only emptiness is checked here, so whitespace-only text passes. The account and
                // name are read again later, when the password dialog is confirmed.
                if (TextUtils.isEmpty(mTvAccount.getText().toString())) {
                    ToastUtils.makeText("请输入账户");
                    return;
                }
                if (TextUtils.isEmpty(mTvRealName.getText().toString())) {
                    ToastUtils.makeText("请输入真实姓名");
                    return;
                }
                // Nothing is withdrawn at this point; the answer comes back through hasPwd, which
                // decides which dialog to show.
                mPresenter.isExistPassword();
                break;
                case R.id.tv_record:    //提现记录
                    DistributionWithdrawalRecordActivity.start(this);
                    break;
        }
    }

    /**
     * 是否存在提现密码
     * @param result
     */
    @Override
    public void hasPwd(boolean result) {
        // A false here also covers a failed lookup, because the presenter reports false when that
        // request fails.
        if (result) { //存在提现密码
            showSettingPwdDialog();
        } else {
            showSettingPwdTipDialog();
        }
    }

    @Override
    public void withdrawalSuccess(String message) {
        ToastUtils.makeText(message);
        finish();
    }

    @Override
    public void getWithdrawalMoneySuccess(WithdrawalMoneyEntity result) {
        // A null entity leaves the views showing their layout text.
        if(result!=null){
            // The amounts go through StringUtil.changeF2Y before display, but serviceCharge is
            // shown raw with a percent sign; for example, a serviceCharge of 5 is shown as a 5%
            // fee.
            mTvPrice.setText("¥"+StringUtil.changeF2Y(result.subunderwriting));
            mTvService.setText("手续费:"+result.serviceCharge+"%");
            // mTvToAccount is not set here directly; it is handed to StringUtil.setNumberTextColor
            // along with the sentence and a color resource.
            StringUtil.setNumberTextColor(this,"最终到账"+StringUtil.changeF2Y(result.actualAmount)+"元",mTvToAccount,R.color.colorFE4040);
        }
    }

    @Override
    public void getRuleSuccess(String result) {
        mTvRule.setText(result);
    }

    @Override
    public void getAgreementSuccess(String result) {
        // Passes the agreement content string from the server to WebActivity with a fixed title.
        WebActivity.start(result,"分销服务协议");
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.withdrawal_layout;
    }


    /**
     * 输入提现密码Dialog
     */
    private void showSettingPwdDialog() {
        SettingPwdDialog settingPwdDialog = new SettingPwdDialog(this);
        settingPwdDialog.setDialogMessage("为保证资金安全，请输入提现密码")
                .setDialogLeftBtn("取消")
                .setDialogRightBtn("确认")
                .setDialogLeftBtn(SettingPwdDialog::dismiss)
                .setDialogRightBtn(dialog -> {
                    // A failed check keeps the dialog open, and only a password of at least 8
                    // characters dismisses it; for example, 7 characters shows a toast, while 8
                    // characters goes on to the withdrawal.
                    if (TextUtils.isEmpty(dialog.getPwd())) {
                        ToastUtils.makeText("请输入提现密码");
                    } else {
                        if (dialog.getPwd().length() < 8) {
                            // The keyboard is hidden only on the too-short branch, before the
                            // toast.
                            SoftInputUtils.hideSoftInput(this);
                            ToastUtils.makeText("请输入8位提现密码");
                        } else {
                            dialog.dismiss();
                            // Reads the account and name from the screen when the dialog is
                            // confirmed, not when submit was tapped, and sends the fixed extract
                            // type alipay.
                            mPresenter.withdrawal(mTvAccount.getText().toString(), mTvRealName.getText().toString(), settingPwdDialog.getPwd(), "alipay");
                        }
                    }
                })
                .setDialogForgetPwdBtn(dialog -> {
                    dialog.dismiss();
                    // The true flag separates this forgot-password path from the first-time setup
                    // in showSettingPwdTipDialog, which passes false.
                    DistributionSettingPwdActivity.start(this, true);
                })
                .show();
    }


    /**
     * 设置提现对话框
     */
    private void showSettingPwdTipDialog() {
        // Shown when no password exists; the withdrawal cannot continue from here, so the user
        // must set a password and submit again.
        new CommonDialog(this)
                .setDialogTitle("提示")
                .setDialogMessage("为保证资金安全，您需要先设置提现 密码才可进行提现操作")
                .setDialogLeftBtn("取消")
                .setDialogRightBtn("去设置")
                .setDialogLeftBtn(CommonDialog::dismiss)
                .setDialogRightBtn(dialog -> {
                    dialog.dismiss();
                    DistributionSettingPwdActivity.start(this, false);
                })
                .show();
    }
}
