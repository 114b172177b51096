/*
 * Shows the live rooms linked to one order as a two-column paged grid, and opens a room when it is
 * tapped. The order ID is stored in the fragment arguments by getInstance, and getOrderId reads it
 * back for every request to OrderLivePresenter. mPage is the shared page counter: the refresh
 * listener resets it to 1, the load-more listener increments it, and getLiveData reads it to
 * decide whether to replace the list or append to it. A tap passes the room ID to the
 * application's refreshManage with the LIVE_ORDER type, and jump opens a screen when a
 * LiveJumpEvent of that type arrives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.event.LiveJumpEvent;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveAudienceActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveNoticeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.OrderLiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.OrderLiveAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.OrderLivePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.OrderLiveView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OrderLiveListFragment extends BaseMvpFragment<OrderLivePresenter> implements OrderLiveView {
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private OrderLiveAdapter mLiveAdapter;
    /**
     * 1-based number of the page most recently requested; getLiveData reads it to tell a first
     * page from a later one.
     */
    private int mPage = 1;
    /**
     * Number of rows asked for per page; a reply with fewer rows than this is treated as the last
     * page.
     */
    private int mPageSize = 20;

    /**
     * Stores the order ID under "orderId"; getOrderId depends on that argument, so instances
     * should be built through this method.
     */
    public static OrderLiveListFragment getInstance(String orderId) {
        OrderLiveListFragment fragment = new OrderLiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected OrderLivePresenter initPresenter(UIController uiController) {
        return new OrderLivePresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mLiveAdapter = new OrderLiveAdapter();
        // Two vertical staggered columns, so tiles of different heights do not have to line up
        // across the columns.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Both spacings are 29 in AutoSize mm units, converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 29),
                AutoSizeUtils.mm2px(getActivity(), 29), true));
        mRecyclerView.setAdapter(mLiveAdapter);

        mLiveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item lookup and the jump request happen only when ClickUtil.isFastClick()
                // returns true; otherwise the tap is ignored.
                if (ClickUtil.isFastClick()) {
                    //点击列表的时候

                    OrderLiveEntity orderLiveEntity = mLiveAdapter.getItem(position);
                    // LIVE_ORDER tags this request, and jump() reacts only to events of that type.
                    TBApplication.getInstance().refreshManage.jumpLive(orderLiveEntity.id, LiveJumpEvent.LIVE_ORDER);
                }
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getLiveData replace the whole list instead of appending to
                // it.
                mPage = 1;
                mPresenter.getLiveList(getOrderId(), mPage, mPageSize);
            }
        });

        mLiveAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the request, so the page fetched is the one after
                // the last one loaded; after page 1, this asks for page 2.
                mPage++;
                mPresenter.getLiveList(getOrderId(), mPage, mPageSize);
            }
        });
    }

    @Override
    public void initData() {
        // Puts the swipe layout into its refreshing state; getLiveData clears that state with
        // stopRefresh when page 1 arrives.
        mSwipeRefreshLayout.startRefresh();
    }

    /**
     * getArguments() returns null if the fragment was not built by getInstance, and this call then
     * throws.
     */
    private String getOrderId() {
        return getArguments().getString("orderId");
    }

    @Override
    public void getLiveData(List<OrderLiveEntity> data) {
        // Page 1 replaces the list, even with null data, and ends the refresh spinner. Later pages
        // are appended only when non-null.
        if (mPage == 1) {
            mSwipeRefreshLayout.stopRefresh();
            mLiveAdapter.setList(data);
        } else {
            if (data != null) {
                mLiveAdapter.addData(data);
            }
        }

        // A full page, such as 20 of 20, means more rows may exist, so load-more stays enabled. A
        // short page, such as 7, or null ends it. When the total is an exact multiple of 20, one
        // more request returns an empty page, and loading ends then.
        if (data != null && data.size() >= mPageSize) {
            mLiveAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mLiveAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Delivered on the main thread, so it can start activities and show toasts directly. Events of
     * any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(LiveJumpEvent liveJumpEvent) {
        if (LiveJumpEvent.LIVE_ORDER == liveJumpEvent.type) {
            Timber.tag("ddd").e("jump  LiveJumpEvent.LIVE_ORDER");
            // jumpEntity.result decides between opening a room and showing jumpEntity.msg as a
            // short toast.
            if (liveJumpEvent.jumpEntity.result) { //可以进去
                //1.查询到的直播间的state是0是预告，其余的是直播
                if (TextUtils.equals(liveJumpEvent.jumpEntity.liveRoomState, LiveEntity.LIVE_STATE_READY)) { //预告
                    // A room whose state equals LIVE_STATE_READY opens the notice screen. Any
                    // other state, including null, opens the audience screen.
                    LiveNoticeActivity.start(getActivity(), liveJumpEvent.liveRoomId);
                } else {
                    LiveAudienceActivity.start(getActivity(), liveJumpEvent.liveRoomId);
                }
            } else { //不可以进去
                ToastUtil.showShort(liveJumpEvent.jumpEntity.msg);
            }
        }
    }
}
