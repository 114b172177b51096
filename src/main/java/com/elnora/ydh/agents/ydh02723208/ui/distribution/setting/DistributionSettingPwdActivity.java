/*
 * Lets the user set or change a withdrawal password. The launch extra only chooses the title. The
 * code button asks the presenter for an SMS code sent to the stored phone, and submit validates
 * the form locally before sending it. On success the presenter calls back getSmsCodeSuccess, which
 * starts a 60-second countdown on the code button. After a successful save it calls
 * setWithdrawalPwdSuccess, which shows a toast and closes the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.setting;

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
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.HourMinuteSecondCountDownTimer;
import com.obtalio.tbcommon.utils.ToastUtils;

public class DistributionSettingPwdActivity extends BaseMvpActivity<WithdrawalSettingPresenter> implements WithdrawalSettingView {

    @BindView(R.id.mAccount)
    TextView mAccount;
    @BindView(R.id.get_verification_ode)
    TextView getVerificationOde;
    @BindView(R.id.mSmsCode)
    EditText mSmsCode;
    @BindView(R.id.mPwd)
    EditText mPwd;
    @BindView(R.id.mPwd2)
    EditText mPwd2;

    /**
     * The flag is stored under "isModify", the key initView reads; it changes only the title.
     */
    public static void start(Context context,boolean isModified){
        Intent intent = new Intent(context,DistributionSettingPwdActivity.class);
        intent.putExtra("isModify",isModified);
        context.startActivity(intent);
    }




    @Override
    public int setContentLayoutId() {
        return R.layout.setting_withdrawal_pwd_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String title;
        // A missing extra counts as false and gives the "set password" title.
        boolean isModified = getIntent().getBooleanExtra("isModify",false);
        if (isModified){
            title = "修改提现密码";
        }else {
            title = "设置提现密码";
        }
        createActionBar().setTitleContent(title).setLeftBack().hideUnderLine();

        // The stored phone is masked by StringUtil.replaceStarPhone before it is shown.
        mAccount.setText("请为您的账户" + StringUtil.replaceStarPhone(SaveData.getUserPhone()) + "设置密码");



    }

    @Override
    public WithdrawalSettingPresenter initPresenter(UIController UIController) {
        return new WithdrawalSettingPresenter(UIController,this);
    }

    @Override
    public void initData() {

    }

    /**
     * The binding routes both buttons here; the view id picks the action.
     */
    @OnClick({R.id.get_verification_ode,R.id.submit})
    void handle(View view){
        switch (view.getId()){
            case R.id.get_verification_ode:
                // The code goes to the phone saved for the session, not to any typed number.
                mPresenter.getWithdrawalSmsCode(SaveData.getUserPhone());
                break;
            case R.id.submit:
                submitData();
                break;
        }
    }


    @Override
    public void getSmsCodeSuccess(String result) {
        ToastUtils.makeText("短信发送成功，请注意接收");
        // 60 * 1000 gives 60000 ms in total with a tick every 1000 ms, so the button counts down
        // 60 seconds.
        HourMinuteSecondCountDownTimer timer = new HourMinuteSecondCountDownTimer(this, 60 * 1000, 1000);
        timer.setOnlyShowSecond(true).setAbstractFormatTimeListener(new HourMinuteSecondCountDownTimer.AbstractFormatTimeListener() {
            @Override
            public void onSecondData(String second) {
                super.onSecondData(second);
                // The field can be null if the bindings were cleared while the timer was still
                // running.
                if (getVerificationOde != null) {
                    getVerificationOde.setText(second + "s");
                    // Kept disabled on every tick, so no new code can be requested until the
                    // countdown ends.
                    getVerificationOde.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getVerificationOde != null) {
                    // Relabelled "get again" and re-enabled for another request.
                    getVerificationOde.setText("重新获取");
                    getVerificationOde.setEnabled(true);
                }
            }
        });
        timer.start();
    }

    @Override
    public void setWithdrawalPwdSuccess(String result) {
        ToastUtils.makeText("提现密码设置成功");
        finish();
    }

    /**
     * Checks run in order: code present, password present, confirmation present, both equal, and a
     * length of at least 8. The first failure shows a toast and stops. For example, "abc123" typed
     * twice passes the first four checks but fails on length, since 6 < 8.
     */
    private void submitData() {
        if (TextUtils.isEmpty(mSmsCode.getText().toString())){
            ToastUtils.makeText("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(mPwd.getText().toString())){
            ToastUtils.makeText("请输入密码");
            return;
        }

        if (TextUtils.isEmpty(mPwd2.getText().toString())){
            ToastUtils.makeText("请再次输入密码");
            return;
        }

        if (!TextUtils.equals(mPwd.getText().toString(),mPwd2.getText().toString())){
            ToastUtils.makeText("输入密码不一致");
            return;
        }

        // Only mPwd needs checking here, because it already equals mPwd2.
        if (mPwd.getText().toString().length() < 8){
            ToastUtils.makeText("密码至少输入8位");
            return;
        }
        // The confirmation is sent along with the password and code.
        mPresenter.setWithdrawPassword(mSmsCode.getText().toString(),mPwd.getText().toString(),mPwd2.getText().toString());

    }
}
