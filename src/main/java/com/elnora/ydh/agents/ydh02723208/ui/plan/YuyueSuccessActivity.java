/*
 * Confirmation screen telling the user that an advisor will phone: it counts down six seconds,
 * rewriting a text with the remaining seconds shown in red, then sets a result and closes. start
 * opens it for a result with request code 0 through AppManager.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

public class YuyueSuccessActivity extends BaseMvpActivity {

    @BindView(R.id.tv_content)
    TextView mContent;
    private CountDownTimerUtil countDownTimerUtil;

    public static void start() {
        AppManager.getInstance().openActivityForResult(YuyueSuccessActivity.class, 0);
    }

    /**
     * No presenter is created because this screen makes no data requests.
     */
    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController uiController) {
        return null;
    }

    @Override
    public void initView(Bundle bundle) {

    }

    @Override
    public void initData() {
        // The timer runs for 6000 ms with a 1000 ms tick; each tick shows millisUntilFinished /
        // 1000 with integer division, so 4999 ms left displays as 4.
        countDownTimerUtil = new CountDownTimerUtil(6000, 1000, new CountDownTimerUtil.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                mContent.setText(Html.fromHtml("稍后会有专属顾问电话联系，请保持手机畅通，"
                        + " 页面将在" + "<font color= \"#FA1C1C\">" + millisUntilFinished / 1000 + "</font>" + "秒钟后跳转"));
            }

            @Override
            public void finishDown() {
                resultFinish();
            }
        });
        countDownTimerUtil.start();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.yuyue_success_layout;
    }

    private void resultFinish() {
        // The result code -13 is returned to the screen that opened this one.
        this.setResult(-13);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks or finishDown from touching mContent or calling finish
        // after the screen is destroyed.
        if (null != countDownTimerUtil) {
            countDownTimerUtil.cancel();
        }

        countDownTimerUtil = null;
    }

    /**
     * The empty override ignores the back key, so the countdown's finish is the exit this code
     * provides.
     */
    @Override
    public void onBackPressed() {
    }
}
