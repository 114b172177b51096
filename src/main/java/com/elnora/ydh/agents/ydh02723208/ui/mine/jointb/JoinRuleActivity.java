/*
 * Shows the join rules image and offers a join_now button. initData asks JoinTBPresenter for the
 * rule introduction, and the joinRule callback loads the returned picture URL into the image view.
 * A tap on join_now opens CompanyJoinActivity. The activity uses only that one JoinTBView
 * callback, so the other view methods are empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

public class JoinRuleActivity extends BaseMvpActivity<JoinTBPresenter> implements JoinTBView {

    @BindView(R.id.img)
    ImageView mImg;

    public static void start() {
        AppManager.getInstance().openActivity(JoinRuleActivity.class);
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
        // Starts the request that ends in joinRule; the presenter shows the load dialog and
        // dismisses it in its completion handler.
        mPresenter.ruleIntroduction();
    }

    @OnClick(R.id.join_now)
    void handle(View view) {
        int id = view.getId();
        if (id == R.id.join_now) {
            CompanyJoinActivity.start();
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.join_rule_layout;
    }

    @Override
    public void joinSuccess(JoinTBEntity data) {
    }

    @Override
    public void queryCompanySuccess(JoinTBEntity entity) {
    }

    @Override
    public void joinRule(JoinRuleEntity entity) {
        // The presenter passes null when the request did not succeed, so nothing is loaded in that
        // case and the image view keeps its initial content.
        if (entity!=null){
            ImageLoader.with(this).setNetworkUrl(entity.picture).into(mImg);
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
}
