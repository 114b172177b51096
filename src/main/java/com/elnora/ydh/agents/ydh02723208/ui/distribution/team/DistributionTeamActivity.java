/*
 * Shows the user's distribution team: the team's total performance, a header card for the first
 * member returned, and a list of the remaining members. initData triggers the presenter's request,
 * and the presenter passes the response body to getDetailData. That method fills the header
 * through setFirstItemData and gives the rest to DistributionTeamAdapter. The adapter holds an
 * inflated placeholder whose share button opens HomeActivity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.DistributionTeamAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.List;

public class DistributionTeamActivity extends BaseMvpActivity<DistributionTeamPresenter> implements DistributionTeamView {

	@BindView(R.id.mIvLeaderAvatar)
	ImageView mIvLeaderAvatar;
	@BindView(R.id.mTvLeaderName)
	TextView mTvLeaderName;
	@BindView(R.id.mTvLevel)
	TextView mTvLevel;
	@BindView(R.id.mTvCurrentMoney)
	TextView mTvCurrentMoney;
	@BindView(R.id.mTvJoinTime)
	TextView mTvJoinTime;
	@BindView(R.id.mTvTeamMoney)
	TextView mTvTeamMoney;
	@BindView(R.id.mRecyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.mLayoutMine)
	FrameLayout mLayoutMine;

	public static void start(Context context) {
		Intent intent = new Intent(context, DistributionTeamActivity.class);
		context.startActivity(intent);
	}


	/**
	 * Created in initView. It must exist before getDetailData runs, because that method hands it
	 * the member sublist.
	 */
	private DistributionTeamAdapter mTeamAdapter;

	@Override
	public DistributionTeamPresenter initPresenter(UIController uiController) {
		return new DistributionTeamPresenter(uiController, this);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		createActionBar().setTitleContent("我的团队").setLeftBack().hideUnderLine();
		mTeamAdapter = new DistributionTeamAdapter();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		// Adds a divider between rows. Its size values are converted to pixels through DpUtils
		// before they are passed in.
		mRecyclerView.addItemDecoration(new ItemDivider(
				getApplicationContext(),
				1,
				DpUtils.mm2px(getApplicationContext(), 0.5F),
				DpUtils.mm2px(getApplicationContext(), 29),
				R.color.colorF1F1F1));
		mRecyclerView.setAdapter(mTeamAdapter);

		// The placeholder is attached to the adapter here, during setup and before any data is
		// set.
		setAdapterEmptyView();


	}

	/**
	 * 去首页分享
	 * 我的团队 暂无团队成员
	 */
	private void setAdapterEmptyView() {
		// Inflated with a null parent and left unattached, so the adapter takes the view and
		// places it itself.
		View emptyView = getLayoutInflater().inflate(R.layout.layout_distribution_team_no_data_holder, null, false);
		TextView mTvShare = emptyView.findViewById(R.id.mTvShare);
		mTvShare.setOnClickListener(v -> {
			//去首页
			HomeActivity.start(this, -100);
		});
		mTeamAdapter.setEmptyView(emptyView);

	}

	@Override
	public void initData() {
		mPresenter.getDistributionTeamData();
	}

	@Override
	public void getDetailData(DistributionTeamEntity entity) {
		// The team total is formatted by StringUtil.changeF2Y and is set even when the member list
		// is null or empty.
		mTvTeamMoney.setText("团队业绩¥" + StringUtil.changeF2Y(entity.groupResultsAmount));//团队业绩
		List<DistributionTeamEntity.MemberEntity> member = entity.member;
		// The first member is shown as the current user in the header card, and any others go to
		// the list. Example: with three members, index 0 fills mLayoutMine and members 1 and 2
		// become the adapter list.
		if (member != null && !member.isEmpty()) {
			DistributionTeamEntity.MemberEntity mineData = member.get(0);
			setFirstItemData(mineData);
			if (member.size() > 1) {
				// The list background is applied only when at least one other member exists. A
				// lone member leaves the list with its default background and no data set.
				mRecyclerView.setBackgroundResource(R.drawable.shape_white_corner9);
				// subList returns a view backed by the response list, not a copy.
				List<DistributionTeamEntity.MemberEntity> subList = member.subList(1, member.size());
				mTeamAdapter.setList(subList);
			}
		}

	}

	/**
	 * Populates the header card for one member and makes the card visible.
	 */
	private void setFirstItemData(DistributionTeamEntity.MemberEntity entity) {
		mLayoutMine.setVisibility(View.VISIBLE);
		ImageLoader
				.with(this)
				.setNetworkUrl(entity.avatar)
				.setShowCircleAvatar(true)
				.into(mIvLeaderAvatar);
		mTvLeaderName.setText(entity.nickname);

		// 1-团长 2-一级 3-二级
		switch (entity.level) {
			case "1":
				mTvLevel.setText("团长");
				mTvLevel.setBackgroundResource(R.mipmap.icon_distribution_leader);
				break;
			case "2":
				mTvLevel.setText("一级");
				mTvLevel.setBackgroundResource(R.mipmap.icon_distribution_one_level);
				break;
			case "3":
				mTvLevel.setText("二级");
				mTvLevel.setBackgroundResource(R.mipmap.icon_distribution_two_level);
				break;
		}

		mTvCurrentMoney.setText("当前业绩： ¥" + StringUtil.changeF2Y(entity.resultsAmount));
		// A null or empty join time shows the label alone.
		if (TextUtils.isEmpty(entity.clusteringTime)) {
			mTvJoinTime.setText("入团时间：");
		} else {
			// Keeps only the text before the first space, and a value without a space is shown
			// whole. Example: "A B" is displayed as "A".
			int spaceIndex = entity.clusteringTime.indexOf(" ");
			mTvJoinTime.setText("入团时间：" + (spaceIndex < 0 ? entity.clusteringTime : entity.clusteringTime.substring(0, spaceIndex)));
		}

	}

	@Override
	public int setContentLayoutId() {
		return R.layout.activity_distribution_team;
	}
}
