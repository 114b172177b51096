/*
 * Shows the result of a company application passed in from CompanyJoinActivity.start via
 * joinSuccess. initData reads the entity back from the "p0" extra: status 0 shows the in-review
 * image and text, and status 1 shows the approved image and a service number. A missing entity or
 * any other status leaves the layout's defaults. The screen has no presenter, and its only action
 * is the back-home button.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * 审核
 */
public class JoinExamineActivity extends BaseMvpActivity {
    /**
     * The entity is passed to AppManager, and initData reads it back under the extra key "p0".
     */
    public static void start(JoinTBEntity jsonObject) {
        AppManager.getInstance().openActivity(JoinExamineActivity.class, jsonObject);
    }

    @BindView(R.id.img)
    ImageView mImg;

    @BindView(R.id.tv_content)
    TextView mContent;

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("设计公司入驻");

    }

    private JoinTBEntity mJoinTBEntity;

    @Override
    public void initData() {
        // The cast assumes a JoinTBEntity was stored under "p0"; a null result skips both status
        // branches.
        mJoinTBEntity = (JoinTBEntity) getIntent().getSerializableExtra("p0");
        if (mJoinTBEntity != null) {
            if (mJoinTBEntity.status == 0) { //审核中
                ImageLoader.with(this).setPlaceHolderResId(R.mipmap.ic_examine_ing).into(mImg);
                mContent.setText("您的申请在处理中，我们将在近期与您联系，请等待审核结果...");
            } else if (mJoinTBEntity.status == 1) { //审核通过
                ImageLoader.with(this).setPlaceHolderResId(R.mipmap.ic_examine_success).into(mImg);
                mContent.setText("恭喜您，审核通过\n\n客服电话：4001234567");
            }
        }
    }

    /**
     * Returns null because this screen makes no requests.
     */
    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController controller) {
        return null;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.join_examine_layout;
    }


    /**
     * Opens the home screen without finishing this activity.
     */
    @OnClick(R.id.back_home)
    void handle(View v) {
        if (v.getId() == R.id.back_home) {
            HomeActivity.start(this);
        }
    }
}
