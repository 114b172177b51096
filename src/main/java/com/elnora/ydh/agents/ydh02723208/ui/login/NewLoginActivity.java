/*
 * Phone-and-code login screen. Two text watchers re-run checkEnable on every edit to switch the
 * get-code and login buttons, and clicks go through handle to NewLoginPresenter. The presenter
 * calls back getVerificationCodeSuccess to start a 60-second resend countdown, or loginSuccess to
 * post the new login state and close. The timer callbacks and checkEnable share the mCountingDown
 * flag, so editing the phone during the countdown cannot re-enable the get-code button.
 */
package com.elnora.ydh.agents.ydh02723208.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.DistributionInvitationActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.activity.WebH5Activity;
import com.obtalio.tbcommon.event.UserLoginStatusChange;
import com.obtalio.tbcommon.utils.HourMinuteSecondCountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class NewLoginActivity extends BaseMvpActivity<NewLoginPresenter> implements LoginView {
    @BindView(R.id.mTvPhone)
    EditText mTvPhone;
    @BindView(R.id.mTvVerificationCode)
    EditText mTvVerificationCode;
    @BindView(R.id.mTvGetCode)
    TextView mTvGetCode;
    @BindView(R.id.mBtnLogin)
    TextView mBtnLogin;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;

    /**
     * Created in initView, then cancelled and cleared in loginSuccess.
     */
    private HourMinuteSecondCountDownTimer downTimer;
    private boolean mCountingDown;

    public static void start(Context context) {
        Intent starter = new Intent(context, NewLoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTvPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        mTvVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnable();
            }
        });
        // 60 * 1000 ms in total with 1000 ms ticks gives one tick per second for one minute. The
        // null check lets a repeated initView reuse the existing timer.
        if (downTimer == null) {
            downTimer = new HourMinuteSecondCountDownTimer(this, 60 * 1000, 1000);
        }
        downTimer.setOnlyShowSecond(true).setAbstractFormatTimeListener(new HourMinuteSecondCountDownTimer.AbstractFormatTimeListener() {
            @Override
            public void onSecondData(String second) {
                super.onSecondData(second);
                // unbind sets the bound views to null and a tick can still arrive afterwards,
                // hence the null checks.
                if (mTvGetCode != null) {
                    // Disabling the button again on every tick overrides any enable that
                    // checkEnable made in between.
                    mTvGetCode.setEnabled(false);
                    mTvGetCode.setText(second + "s");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The flag is cleared before the button is re-enabled, so later checkEnable calls
                // can enable it again.
                mCountingDown = false;
                if (mTvGetCode != null) {
                    mTvGetCode.setEnabled(true);
                    mTvGetCode.setText("重新获取");
                }
            }
        });
    }

    @Override
    public void initData() {
        StringUtil.setText(this, "未注册或未绑定示例商城的手机号，将帮你注册新账号\n登录即代表你同意示例商城《用户协议》", "《用户协议》", R.color.colorFE4040, mTvRemark);
    }

    /**
     * Get-code is enabled only when the phone is non-empty and no countdown is running, while
     * login needs both phone and code to be non-empty. The text color follows phone presence
     * alone, even while the countdown keeps the button disabled. For example, phone "138" with an
     * empty code leaves login disabled, and get-code is enabled only if no countdown is running.
     */
    private void checkEnable() {
        if (!TextUtils.isEmpty(getPhone())) {
            mTvGetCode.setEnabled(!mCountingDown);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.colorFE4040));
            if (!TextUtils.isEmpty(getVerificationCode())) {
                mBtnLogin.setEnabled(true);
            } else {
                mBtnLogin.setEnabled(false);
            }
        } else {
            mBtnLogin.setEnabled(false);
            mTvGetCode.setEnabled(false);
            mTvGetCode.setTextColor(ContextCompat.getColor(this, R.color.colorFFACAC));
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    public NewLoginPresenter initPresenter(UIController uiController) {
        return new NewLoginPresenter(uiController, this);
    }

    @Override
    public String getPhone() {
        return mTvPhone.getText().toString();
    }

    @Override
    public void loginSuccess() {
        // Stopping the timer here keeps its callbacks from touching the closing screen.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        // Two events go out on the default EventBus: an EventMsg with code 1014 and a login status
        // change set to true.
        EventBus.getDefault().post(new EventMsg(1014));
        EventBus.getDefault().post(new UserLoginStatusChange(true));

        // New users are sent on to the invitation screen before this one finishes.
        if (SaveData.isNewUser()) {
            DistributionInvitationActivity.start(this);
        }
        finish();
    }

    @Override
    public String getVerificationCode() {
        return mTvVerificationCode.getText().toString();
    }

    @Override
    public void getVerificationCodeSuccess() {
        // The flag is set before the timer starts, so any checkEnable triggered in the meantime
        // leaves the button disabled.
        mCountingDown = true;
        downTimer.start();
    }

    @OnClick({R.id.mTvGetCode, R.id.mBtnLogin, R.id.mTvRemark})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mTvGetCode:
                mPresenter.sendPhoneCode();
                break;
            case R.id.mBtnLogin:
                // The keyboard is hidden before the login request starts.
                SoftInputUtils.hideSoftInput(this);
                mPresenter.login();
                break;
            case R.id.mTvRemark:
                // Tapping the remark text opens the agreement page in the in-app web screen.
                WebH5Activity.start(this, "用户协议", "http://files.example/appDownload/private.html");
                break;
            default:
                break;
        }
    }
}
