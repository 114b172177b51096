/*
 * Shows one decoration plan. It asks the presenter for the plan details by id, then loads the 3D
 * link into a web view and keeps three image lists for a banner that the three mode buttons switch
 * to. Once details arrive, a countdown starts; when it ends it opens an appointment dialog, and
 * the submit button opens the same dialog at once. The dialog's submit sends the plan id, name and
 * phone to the presenter, and its close finishes the screen. switchViewStatus, getModelBannerBeans
 * and the title close icon all read or reset the shared showModel state.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.dialog.FreeAppointmentDialog;
import com.elnora.ydh.agents.ydh02723208.tools.BannerStringLoader;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanDetailsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.p.KJLPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.plan.v.KJLUIView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.weight.X5WebView;
import com.youth.banner.Banner;

import java.util.List;

import timber.log.Timber;

public class KujialePlanActivity extends BaseMvpActivity<KJLPresenter> implements KJLUIView {

    @BindView(R.id.mIvPicture)
    Banner mIvPicture;
    @BindView(R.id.btn_material_report)
    TextView mTvMaterialReport;
    @BindView(R.id.btn_drawings)
    TextView mTvDrawings;
    @BindView(R.id.plane_display)
    TextView mTvPlaneDisplay;
    @BindView(R.id.webview)
    X5WebView mWebView;


    /**
     * Timer that opens the appointment dialog when it runs out; created in startDownTime and
     * cancelled by showDialog and onDestroy.
     */
    private CountDownTimerUtil countDownTimerUtil;

    /**
     * 显示模式，0，3D视图，1，平面图，2，施工图 3，材料表
     */
    private int showModel = 0;
    /**
     * Copied from the launch intent in initData; planId is sent both with the details request and
     * with the appointment.
     */
    private String houseTypeId;
    private String planId;
    private String planName;
    private FreeAppointmentDialog freeAppointmentDialog;
    /**
     * Image lists taken from the plan details; each is null until KJLDetailsSuccess stores it, and
     * getModelBannerBeans picks one by showModel.
     */
    private List<String> constructionBeans;
    private List<String> flatBeans;
    private List<String> materialBeans;

    /**
     * The extra keys written here must match the ones read back in initView and initData.
     */
    public static void start(Context mContext, String houseTypeId, String planId, String planName) {
        Intent intent = new Intent(mContext, KujialePlanActivity.class);
        intent.putExtra("houseTypeId", houseTypeId);
        intent.putExtra("planId", planId);
        intent.putExtra("planName", planName);
        mContext.startActivity(intent);
    }

    @Override
    public KJLPresenter initPresenter(UIController mUIController) {
        return new KJLPresenter(mUIController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent(getIntent().getStringExtra("planName")).setLeftBack();
    }

    @Override
    public void initData() {
        planId = getIntent().getStringExtra("planId");
        planName = getIntent().getStringExtra("planName");
        houseTypeId = getIntent().getStringExtra("houseTypeId");
        Timber.tag("ddk.tb").d("获取单个方案详情参： \nplanId = " + planId + "\nplanName = " + planName + "\n" + "houseTypeId = " + houseTypeId);
        // The result comes back in KJLDetailsSuccess, which fills the web view, the image lists
        // and the countdown.
        mPresenter.getKJLPlanDetails(planId);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending finishDown from opening the dialog after the activity is
        // gone.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }
        countDownTimerUtil = null;
        super.onDestroy();
    }

    /**
     * 显示弹窗
     */
    private void showDialog() {
        // Stops the countdown, so a dialog opened by the submit button is not followed by a second
        // one when time runs out.
        if (countDownTimerUtil != null) {
            countDownTimerUtil.cancel();
        }

        // Any dialog already held is cancelled and replaced, so the field holds at most one.
        if (freeAppointmentDialog != null) {
            freeAppointmentDialog.cancel();
            freeAppointmentDialog = null;
        }
        freeAppointmentDialog = new FreeAppointmentDialog(this);
        freeAppointmentDialog.show();
        freeAppointmentDialog.setOnItemClickListener(new FreeAppointmentDialog.ItemClickListener() {
            @Override
            public void onSubmit(String name, String phoneNumber) {
                // A successful request comes back through KJLYYSuccess.
                mPresenter.addDesignDemandRequest(planId, name, phoneNumber);

            }

            @Override
            public void onClose() {
                // Closing the dialog ends the whole screen, not just the dialog.
                finish();
            }
        });
        freeAppointmentDialog.setOnDismissListener(dialogInterface -> {
        });
    }

    @OnClick({R.id.plane_display, R.id.btn_drawings, R.id.btn_material_report, R.id.submit})
    void handle(View v) {
        // The three mode buttons set showModel to 1, 2 or 3 before switchViewStatus redraws;
        // submit skips the countdown and opens the dialog now.
        switch (v.getId()) {
            case R.id.plane_display:
                showModel = 1;
                switchViewStatus();
                break;
            case R.id.btn_drawings:
                showModel = 2;
                switchViewStatus();
                break;
            case R.id.btn_material_report:
                showModel = 3;
                switchViewStatus();
                break;
            case R.id.submit:
                showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 3D视图
     */
    private void load3DWebView(String _3dLinkEntity) {
        X5WebViewUtil.initWebview(this, mWebView, _3dLinkEntity);
    }

    /**
     * 切换布局
     */
    private void switchViewStatus() {
        // Mode 0 shows only the web view, and modes 1 to 3 show only the banner. The banner is
        // rebuilt with the chosen list on every switch; for example, plane_display sets 1 and
        // shows flatBeans.
        mWebView.setVisibility(showModel == 0 ? View.VISIBLE : View.GONE);
        mIvPicture.setVisibility(showModel == 0 ? View.GONE : View.VISIBLE);
        setTitleStatus(showModel == 0);
        if (showModel > 0) {
            mIvPicture.setImageLoader(new BannerStringLoader()).setImages(getModelBannerBeans());
            mIvPicture.start();
        }
    }

    private List<String> getModelBannerBeans() {
        // Any mode other than 1 or 2 falls through to materialBeans, which covers mode 3.
        if (showModel == 1) {
            return flatBeans;
        } else if (showModel == 2) {
            return constructionBeans;
        }
        return materialBeans;
    }

    /**
     * 开始倒计时
     */
    private void startDownTime(long mSecond) {
        // A zero or negative watch time becomes 20 seconds. The timer takes milliseconds with a
        // one-second interval, so a watch time of 30 gives 30000 ms.
        if (mSecond <= 0) {
            mSecond = 20;
        }
        Timber.tag("ddk.tb").d("启动倒计时：" + mSecond);
        // Each call replaces the field with a new timer, and only the latest one can be cancelled
        // through it.
        countDownTimerUtil = new CountDownTimerUtil(mSecond * 1000, 1000, new CountDownTimerUtil.CountDownListener() {
            @Override
            public void onTick(long mSecond) {
                Timber.tag("ddk.tb").d("弹窗倒计时：" + mSecond);
            }

            @Override
            public void finishDown() {
                // When the countdown ends, the appointment dialog opens without any tap.
                showDialog();
            }
        });
        countDownTimerUtil.start();
    }

    /**
     * 更改标题状态
     */
    private void setTitleStatus(boolean isFirst) {
        // isFirst is true in the 3D view, where no close icon is shown; in any image mode the icon
        // sets the mode back to 0.
        if (isFirst) {
            createActionBar().clearRightIcon();
        } else {
            createActionBar().setRightImage(R.mipmap.close_black_icon, (v) -> {
                showModel = 0;
                switchViewStatus();
            });
        }
    }

    @Override
    public void KJLDetailsSuccess(PlanDetailsEntity entity) {
        // A null result shows an error toast and leaves the screen, so none of the steps below
        // run.
        if (entity == null) {
            showToast("数据错误");
            finish();
            return;
        }
        load3DWebView(entity._$3dLink);
        //材料表
        materialBeans = entity.quotation;
        //施工图
        constructionBeans = entity.constructionImg;
        //平面图
        flatBeans = entity.planImg;

        // The countdown starts only after a non-null result, and the mode buttons are revealed
        // last.
        startDownTime(Long.valueOf(entity.watchTime));
        getDataSuccess(true);
    }

    private void getDataSuccess(boolean show) {
        // Shows or hides the three mode buttons together.
        ViewUtils.setViewShow(mTvMaterialReport, show);
        ViewUtils.setViewShow(mTvDrawings, show);
        ViewUtils.setViewShow(mTvPlaneDisplay, show);
    }

    @Override
    public void KJLYYSuccess() {
        // Called after the appointment request succeeds.
        YuyueSuccessActivity.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of -13 from any launched screen dismisses the dialog, if one is held, and
        // finishes this activity; requestCode is not checked.
        if (resultCode == -13) {
            if (freeAppointmentDialog != null) {
                freeAppointmentDialog.dismiss();
            }
            finish();
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.kujiale_plan_layout;
    }
}
