/*
 * Shows the performance-earnings screen as four tabs, each a DistributionProfitFragment built with
 * its own status string and paged by a ViewPager under a TabLayout. The fragments load their own
 * lists. When a fragment gets its first page, it passes the summary figures back through
 * setProfitDetailData, which fills the three header views. The withdrawal button opens the
 * withdrawal screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal.DistributionWithdrawalActivity;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 业绩收益 - Activity
 *
 */

public class DistributionProfitActivity extends BaseActionBarActivity {

    /**
     * Launches the screen with a plain Intent that carries no extras, because each tab's status is
     * fixed inside initView.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DistributionProfitActivity.class));
    }


    @BindView(R.id.mTvCanWithdrawalMoney)
    TextView mTvCanWithdrawalMoney;
    @BindView(R.id.mTvPersonalProfit)
    TextView mTvPersonalProfit;
    @BindView(R.id.mTvTeamPeople)
    TextView mTvTeamPeople;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    public void initData() { }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_distribution_profit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setTitleContent("业绩收益")
                .setLeftBack(R.mipmap.user_back_white)
                .setTitleContentColor(R.color.colorTextWhite)
                .setTitleBgColor(R.color.colorFF3C3C)
                .hideUnderLine();

        List<Fragment> fragmentList = new ArrayList<>(4);
        // Fragments and titles are matched by index, so both lists must keep the same order. The
        // empty type backs the "全部" tab and the fragment passes it unchanged as its status.
        fragmentList.add(DistributionProfitFragment.getInstance(""));
        fragmentList.add(DistributionProfitFragment.getInstance("1"));
        fragmentList.add(DistributionProfitFragment.getInstance("2"));
        fragmentList.add(DistributionProfitFragment.getInstance("3"));

        List<String> titles = new ArrayList<>(4);
        titles.add("全部");
        titles.add("待结算");
        titles.add("已结算");
        titles.add("已失效");
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        mViewPager.setAdapter(adapter);
        // A limit equal to the fragment count (4) keeps every tab's page alive, so swiping back
        // does not recreate a fragment and reload its first page.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        for (String title: titles) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        // Linking is done after the adapter is set, so tab selection and page swipes follow each
        // other.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.mTvWithdrawal)
    public void onClick(View view) {
        if (view.getId() == R.id.mTvWithdrawal) {
            DistributionWithdrawalActivity.start(this);
        }
    }

    /**
     * Called by any tab fragment when its first page arrives, so the last tab to answer sets the
     * header. Both amounts go through StringUtil.changeF2Y, but only personal profit gets the "¥"
     * prefix. Group size is shown as received.
     */
    public void setProfitDetailData(String extractPrice, String individualPerformance, String groupSize) {
        mTvCanWithdrawalMoney.setText(StringUtil.changeF2Y(extractPrice));
        mTvPersonalProfit.setText("¥" + StringUtil.changeF2Y(individualPerformance));
        mTvTeamPeople.setText(groupSize);
    }
}
