/*
 * Distribution-centre home screen: it shows the user's avatar, nickname, inviter and team size,
 * and opens the rules, team and profit screens. initData asks the presenter for the home data, and
 * the presenter either returns it through getDetailData or closes the screen on failure. Views are
 * bound by the generated binding class, which also routes the three clicks to onClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.profit.DistributionProfitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.spec.DistributionSpecActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.team.DistributionTeamActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

public class DistributionHomeActivity extends BaseMvpActivity<DistributionHomePresenter> implements DistributionHomeView {

    /**
     * Launches with no extras, so the screen loads all its data from the presenter and does not
     * depend on the caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context,DistributionHomeActivity.class));
    }

    @BindView(R.id.mIvAvatar)
    ImageView mIvAvatar;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;
    @BindView(R.id.mTvSuperiorName)
    TextView mTvSuperiorName;
    @BindView(R.id.mTvTeamPeople)
    TextView mTvTeamPeople;


    /**
     * One handler serves all three entries; the binding class forwards each click here and the
     * view id picks the target screen.
     */
    @OnClick({R.id.mTvSpec, R.id.mTvMyTeam, R.id.mTvProfit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSpec://规则说明
                DistributionSpecActivity.start(this);
                break;
            case R.id.mTvMyTeam://我的团队
                DistributionTeamActivity.start(this);
                break;
            case R.id.mTvProfit://我的收益
                DistributionProfitActivity.start(this);
                break;
        }
    }

    /**
     * Only the action bar is set up here. Content is filled once the presenter's request returns.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setTitleContent("分销中心")
                .hideUnderLine()
                .setLeftBack();
    }

    @Override
    public DistributionHomePresenter initPresenter(UIController uiController) {
        return new DistributionHomePresenter(uiController, this);
    }

    /**
     * Starts the only request this screen makes; the presenter shows a loading dialog until it
     * completes.
     */
    @Override
    public void initData() {
        mPresenter.getDistributionHomeData();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_distribution_home;
    }

    /**
     * Called by the presenter with the reply's content field.
     */
    @Override
    public void getDetailData(DistributionHomeDataEntity data) {
        // A null entity leaves the layout's default texts in place.
        if (data != null) {
            ImageLoader.with(this)
                    .setNetworkUrl(data.avatar)
                    .setShowCircleAvatar(true)
                    .into(mIvAvatar);

            mTvNickName.setText(data.nickname);
            mTvSuperiorName.setText(data.superiorNickname);
            // groupSize is a String, so this concatenates text. Example: "12" becomes "12人", and a
            // null groupSize would give "null人".
            mTvTeamPeople.setText(data.groupSize+"人");
        }

    }
}
