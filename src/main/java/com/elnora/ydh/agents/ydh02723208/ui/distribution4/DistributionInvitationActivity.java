/*
 * Lets a new distributor enter an inviter's code, confirm the phone number the presenter resolves
 * from it, and register under that inviter. They can also skip and register with no inviter. The
 * clickSubmit flag tracks whether either registration was started. If neither was, leaving the
 * screen triggers the application's distribution refresh.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.InviterPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.InviterView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.utils.ToastUtils;

public class DistributionInvitationActivity extends BaseMvpActivity<InviterPresenter> implements InviterView {
    @BindView(R.id.mTvInvitationCode)
    EditText mTvInvitationCode;

    /**
     * Set to true before the skip or confirmed registration request is sent, not when it succeeds,
     * so onDestroy skips the refresh even if that request fails.
     */
    private boolean clickSubmit;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DistributionInvitationActivity.class));
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.distribution_invitation_layout;
    }

    @Override
    public InviterPresenter initPresenter(UIController uiController) {
        return new InviterPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack();
    }


    @Override
    public void initData() {
    }

    @OnClick(R.id.mTvSubmit)
    void submit() {
        // Starts the inviter lookup. The entered code is exposed to the presenter through
        // getInviterCode.
        mPresenter.inviterPhone();
    }

    @OnClick(R.id.mTvSkip)
    void skip() {
        // Marked before calling the presenter, so a close during the request still counts as
        // handled.
        clickSubmit = true;
        mPresenter.distritutionRegistration();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a screen left without skip or confirm asks the refresh manager to register the
        // distribution.
        if (!clickSubmit){
            TBApplication.getInstance().refreshManage.registrationDistribution();
        }
    }

    @Override
    public String getInviterCode() {
        // Returns the raw field text, which may be empty. No trimming or checking is done here.
        return mTvInvitationCode.getText().toString();
    }

    @Override
    public void getInviterPhoneSuccess(String phone) {
        // Asks the user to confirm the resolved phone. Cancel only dismisses, and the user can
        // then edit the code and try again.
        new CommonDialog(this)
                .setDialogMessage("确定邀请人是"+ phone +"吗？")
                .setDialogLeftBtn("取消")
                .setDialogLeftBtn(dialog->{
                    dialog.dismiss();
                })
                .setDialogRightBtn("确认")
                .setDialogRightBtn((dialog -> {
                    dialog.dismiss();
                    // Set before registering, so the onDestroy refresh is skipped after a
                    // confirmed attempt.
                    clickSubmit = true;
                    mPresenter.registerDistribution(phone);
                })).show();
    }

    @Override
    public void relationshipSuccess(String s) {
        // Both the skip and the confirm paths end here on success, so the screen closes after
        // either registration.
        ToastUtils.makeText("注册成功");
        finish();
    }
}
