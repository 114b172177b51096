/*
 * Builds the live tab from three parts: a horizontal strip of upcoming rooms, a vertical list of
 * rooms now streaming that scrolls itself every six seconds, and a three-tab pager of
 * LiveListFragment pages. LiveRecommendPresenter fills the first two through getLiveData and
 * getLivingData. The pages are driven through EventBus: pull-to-refresh posts LiveRefreshEvent, a
 * page's first-page result posts back LiveRefreshEventEnd to stop the spinner, and LiveEndEvent
 * reloads everything. Tapping a room asks refreshManage for a jump, and the answer comes back as a
 * LiveJumpEvent that decides which room screen opens.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.LiveEndEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveJumpEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveRefreshEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveRefreshEventEnd;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.adapter.LiveNoticeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.adapter.LivingAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.p.LiveRecommendPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveRecommendView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseMvpFragment<LiveRecommendPresenter> implements LiveRecommendView {

    @BindView(R.id.head_status_lin)
    View headStatusLin;

    @BindView(R.id.mTab)
    PageNavigationView mTab;

    @BindView(R.id.mViewPager)
    BaseNoScrollViewPager mViewPager;

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mAppbarLayout)
    AppBarLayout mAppbarLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.livingList)
    RecyclerView livingList;
    private LiveNoticeAdapter mLiveNoticeAdapter;
    private NavigationController tabControll;

    private LivingAdapter mLivingAdapter;
    /**
     * Next position the auto-scroll moves to. It survives reloads and is reset to 0 once it
     * reaches the item count.
     */
    private int index = 0;
    /**
     * Runs the auto-scroll loop. It is created without a Looper, so it posts to the thread that
     * constructed the fragment.
     */
    private Handler mHandler = new Handler();

    @Override
    protected LiveRecommendPresenter initPresenter(UIController uiController) {
        return new LiveRecommendPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewUtils.setViewHeight(headStatusLin, TBApplication.getInstance().getCurrentStatusHeight());
        List<Fragment> listFragments = new ArrayList<>();
        // Types 1, 2 and 3 are added in the same order as the three tabs built below, so each tab
        // position matches its page type.
        listFragments.add(LiveListFragment.getInstance(1));
        listFragments.add(LiveListFragment.getInstance(2));
        listFragments.add(LiveListFragment.getInstance(3));
        HomeViewPagerAdapter pagerAdapter = new HomeViewPagerAdapter(getChildFragmentManager(), listFragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (3), so no page is torn down when it leaves the screen.
        mViewPager.setOffscreenPageLimit(listFragments.size());
        mViewPager.setNoScroll(false);
        tabControll = mTab.custom()
                .addItem(initTabItem("综合"))
                .addItem(initTabItem("最热"))
                .addItem(initTabItem("最新"))
                .build();
        tabControll.setupWithViewPager(mViewPager);
        // A pull reloads both lists here and posts LiveRefreshEvent so every list page reloads its
        // first page. The spinner stops in toRefreshEnd.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPresenter.recommendLive();
            mPresenter.liveStreaming();
            EventBus.getDefault().post(new LiveRefreshEvent());
        });
        mAppbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The offset is 0 only while the app bar is fully expanded and turns negative as it
            // collapses. Pull-to-refresh is therefore allowed only at the top; at an offset of
            // -40, for example, it is off.
            mSwipeRefreshLayout.setEnabled(verticalOffset >= 0);
        });
        mLiveNoticeAdapter = new LiveNoticeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing of 22 mm, converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 22), 0, true));
        mRecyclerView.setAdapter(mLiveNoticeAdapter);
        mLiveNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap is acted on only when ClickUtil.isFastClick returns true.
            if (ClickUtil.isFastClick()) {
                if (SaveData.isLogin()) {
                    // LIVE_YUGAO tags this jump so that only the matching jump handler opens the room.
                    // Guests are sent to login instead.
                    TBApplication.getInstance().refreshManage.jumpLive(mLiveNoticeAdapter.getItem(position).id, LiveJumpEvent.LIVE_YUGAO);
                } else {
                    NewLoginActivity.start(getActivity());
                }
            }
        });

        mLivingAdapter = new LivingAdapter();
        livingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Item change animations last 1000 ms, so row updates on a reload run for one second.
        livingList.getItemAnimator().setChangeDuration(1000);
        livingList.setAdapter(mLivingAdapter);
        mLivingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                if (SaveData.isLogin()) {
                    // LIVE_ING marks jumps that come from the streaming list.
                    TBApplication.getInstance().refreshManage.jumpLive(mLivingAdapter.getItem(position).id, LiveJumpEvent.LIVE_ING);
                } else {
                    NewLoginActivity.start(getActivity());
                }
            }
        });
    }

    @Override
    public void initData() {
        // Loads the upcoming strip and the streaming list; the pager pages load their own data.
        mPresenter.recommendLive();
        mPresenter.liveStreaming();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending auto-scroll runnable so it cannot touch livingList after its view is
        // gone.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onUserLogin(boolean isLogin) {
        super.onUserLogin(isLogin);
        // Logging in fetches the streaming list; logging out gives its adapter a null list instead
        // of fetching.
        if (isLogin) {
            mPresenter.liveStreaming();
        } else {
            mLivingAdapter.setList(null);
        }
    }

    /**
     * Builds one bold tab with title size 51 and the two colour resources that TextTab takes.
     */
    private TextTab initTabItem(String title) {
        TextTab textTab = new TextTab(getActivity());
        textTab.setTitle(title);
        textTab.setTitleSize(51);
        textTab.setTextBold(true);
        textTab.setTitleColor(ContextCompat.getColor(getActivity(), R.color.color999999), ContextCompat.getColor(getActivity(), R.color.color333333));
        return textTab;
    }

    /**
     * A LiveListFragment posts this event when its first page arrives. With three pages, the first
     * one to answer stops the spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefreshEnd(LiveRefreshEventEnd event) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveEnd(LiveEndEvent event) {
        mPresenter.recommendLive();
        // Streaming rooms are requested only for a logged-in user, matching onUserLogin.
        if (SaveData.isLogin())
            mPresenter.liveStreaming();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(LiveJumpEvent event) {
        // LIVE_LIST belongs to LiveListFragment and is ignored here.
        if (LiveJumpEvent.LIVE_ING != event.type && LiveJumpEvent.LIVE_YUGAO != event.type) {
            return;
        }
        // A failed jump shows jumpEntity.msg. Otherwise liveRoomState "0" opens LiveNoticeActivity
        // and any other state opens LiveAudienceActivity.
        if (event.jumpEntity.result) {
            if (TextUtils.equals("0", event.jumpEntity.liveRoomState)) {
                LiveNoticeActivity.start(getActivity(), event.liveRoomId);
            } else {
                LiveAudienceActivity.start(getActivity(), event.liveRoomId);
            }
        } else {
            ToastUtil.showShort(event.jumpEntity.msg);
        }
    }

    @Override
    public void getLiveData(List<LiveEntity> succeed) {
        mLiveNoticeAdapter.setList(succeed);
        // The strip is hidden whenever the adapter holds no items after the update.
        if (mLiveNoticeAdapter.getItemCount() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLivingData(List<LiveEntity> succeed) {
        mLivingAdapter.setList(succeed);
        // Cancels the previous loop first, so repeated loads never leave two loops running.
        mHandler.removeCallbacksAndMessages(null);
        if (mLivingAdapter.getItemCount() > 0) {
            livingList.setVisibility(View.VISIBLE);
            // Every 6000 ms the list smooth-scrolls to index and index then advances. When index
            // reaches the item count, it goes back to 0 without animation. With 3 items, the ticks
            // go to 0, 1 and 2, the fourth tick resets to 0, and the fifth scrolls to 0 again.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (index < mLivingAdapter.getItemCount()) {
                            livingList.smoothScrollToPosition(index++);
                        } else {
                            index = 0;
                            livingList.scrollToPosition(index);
                        }
                        // The runnable reposts itself here. An exception thrown before this line
                        // ends the loop, because the catch block does not repost.
                        if (mHandler != null)
                            mHandler.postDelayed(this, 6000);
                    } catch (Exception ignored) {

                    }
                }
            }, 6000);
        } else {
            livingList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any spinner still showing when the fragment leaves the foreground.
        mSwipeRefreshLayout.stopRefresh();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.live_fm_layout;
    }
}
