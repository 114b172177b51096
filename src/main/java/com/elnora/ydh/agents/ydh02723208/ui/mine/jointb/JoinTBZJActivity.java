/*
 * Entry screen for the join flow, with a single button whose label and target depend on the user's
 * company record. On each resume it asks the presenter for the company with the saved user id, and
 * queryCompanySuccess stores the result. A tap then opens the rules screen when there is no record
 * or its status is neither 0 nor 1, and the examine screen otherwise.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import java.util.List;

public class JoinTBZJActivity extends BaseMvpActivity<JoinTBPresenter> implements JoinTBView {

    @BindView(R.id.join_tb)
    TextView join_tb;

    /**
     * Last company record fetched, or null before the first result or after a failed lookup;
     * handle reads it to choose the next screen.
     */
    private JoinTBEntity mJoinTBEntity;

    public static void start() {
        AppManager.getInstance().openActivity(JoinTBZJActivity.class);
    }

    @Override
    public JoinTBPresenter initPresenter(UIController uiController) {
        return new JoinTBPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("入驻彩虹之家");
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once, so the label and the choice of next screen reflect
        // a status that may have changed on another screen.
        mPresenter.getCompanyById(SaveData.getUserID());
    }

    @OnClick(R.id.join_tb)
    void handle(View view) {
        int id = view.getId();
        if (id == R.id.join_tb) {
            // For example, status 0 or 1 opens JoinExamineActivity with the record, while a null
            // record or status 2 opens JoinRuleActivity.
            if (mJoinTBEntity == null || (mJoinTBEntity.status != 0 && mJoinTBEntity.status != 1)) {
                JoinRuleActivity.start();
            } else {
                JoinExamineActivity.start(mJoinTBEntity);
            }
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.join_tb_layout;
    }

    @Override
    public void joinSuccess(JoinTBEntity data) {
    }

    @Override
    public void queryCompanySuccess(JoinTBEntity entity) {
        // Overwrites the stored record even with null, so a failed lookup sends the next tap to
        // the rules screen; the label changes only for status 0.
        this.mJoinTBEntity = entity;
        if (mJoinTBEntity != null) {
            if (mJoinTBEntity.status == 0) {
                join_tb.setText("设计公司入驻审核中");
            } else if (mJoinTBEntity.status != 1) {

            }
        }
    }

    @Override
    public void uploadBusinessLicenseSuccess(List<FileBean> data) {
    }

    @Override
    public void uploadIdCardsSuccess(List<FileBean> data) {
    }

    @Override
    public void uploadEnvironmentSuccess(List<FileBean> data) {
    }

    @Override
    public void joinRule(JoinRuleEntity entity) {

    }
}
