/*
 * Shows one page of live rooms in a two-column staggered grid, loaded 20 at a time through
 * LiveListPresenter for the type given at creation. getLiveData replaces the list on page 1 or
 * appends later pages, and the load-more module decides whether more pages exist. The page reloads
 * page 1 on LiveRefreshEvent and LiveEndEvent. On a LIVE_LIST LiveJumpEvent it opens a room only
 * if this instance started the jump.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.LiveEndEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveJumpEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveRefreshEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveRefreshEventEnd;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.live.adapter.LiveAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.p.LiveListPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveListView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveListFragment extends BaseMvpFragment<LiveListPresenter> implements LiveListView {

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private LiveAdapter mLiveAdapter;
    /**
     * Current page, starting at 1. Page 1 replaces the list and higher pages append to it.
     */
    private int mPage = 1;
    private int mPageSize = 20;
    /**
     * Set just before this page requests a jump. Every page receives each LIVE_LIST event, so only
     * the page that was tapped acts on it.
     */
    private boolean canJump;

    public static LiveListFragment getInstance(int type) {
        LiveListFragment listFragment = new LiveListFragment();
        Bundle args = new Bundle();
        // The type is kept in the arguments bundle so it is still there when the fragment is
        // recreated.
        args.putInt("type", type);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected LiveListPresenter initPresenter(UIController uiController) {
        return new LiveListPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is off on the page itself; refreshes arrive as LiveRefreshEvent posted
        // by LiveFragment.
        mSwipeRefreshLayout.setEnabled(false);
        mLiveAdapter = new LiveAdapter();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 29), AutoSizeUtils.mm2px(getActivity(), 29), true));
        mRecyclerView.setAdapter(mLiveAdapter);
        mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (ClickUtil.isFastClick()) {
                if (SaveData.isLogin()) {
                    LiveEntity liveEntity = mLiveAdapter.getItem(position);
                    canJump = true;
                    TBApplication.getInstance().refreshManage.jumpLive(liveEntity.id, LiveJumpEvent.LIVE_LIST);
                } else {
                    NewLoginActivity.start(getActivity());
                }
            }
        });
        mLiveAdapter.setEmptyView(R.layout.empty_layout);
        mLiveAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page number is raised before the request, so getLiveData sees a value above 1
            // and appends.
            mPage++;
            mPresenter.getLiveList(getType(), mPage, mPageSize);
        });
    }

    @Override
    public void initData() {
        mPresenter.getLiveList(getType(), mPage, mPageSize);
    }

    private int getType() {
        // Falls back to type 1 if no type was stored.
        return getArguments().getInt("type", 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toRefresh(LiveRefreshEvent event) {
        // Resetting to 1 makes the next getLiveData replace the list and post LiveRefreshEventEnd.
        mPage = 1;
        mPresenter.getLiveList(getType(), mPage, mPageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void liveEnd(LiveEndEvent event) {
        mPage = 1;
        mPresenter.getLiveList(getType(), mPage, mPageSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(LiveJumpEvent event) {
        if (LiveJumpEvent.LIVE_LIST != event.type) {
            return;
        }
        if (canJump) {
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

        // Cleared after every LIVE_LIST event, whether or not this page acted on it.
        canJump = false;
    }

    @Override
    public void getLiveData(List<LiveEntity> succeed) {
        if (mPage == 1) {
            // Tells LiveFragment to stop its refresh spinner.
            EventBus.getDefault().post(new LiveRefreshEventEnd());
            mLiveAdapter.setList(succeed);
        } else {
            if (succeed != null) {
                mLiveAdapter.addData(succeed);
            }
        }
        // A full page (at least 20 items) means more may follow. For example, 20 items keeps
        // load-more open, while 7 items or a null list ends it.
        if (succeed != null && succeed.size() >= mPageSize) {
            mLiveAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mLiveAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }
}
