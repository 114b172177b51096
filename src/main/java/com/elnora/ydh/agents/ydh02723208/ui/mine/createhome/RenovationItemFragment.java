/*
 * Lists the detail entries for one big/small node pair as a paged vertical list, and stops video
 * playback tagged "video_tag" when its row scrolls off screen. getInstance stores both node IDs in
 * the fragment arguments, and they are sent with every NodeDetailPresenter.decorationInfo request.
 * mPage is shared by the refresh and load-more listeners and by showSmallNodeDetail, which
 * replaces the list for page 1 and appends for later pages. Tapping a row records it as the
 * current selection before opening RenovationDetailActivity, and onRead later uses that selection
 * to mark the row with the current user's ID.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.SamllNodeReadEvent;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.RenovationDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.SmallNodeDetailAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.NodeDetailPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.NodeDetailView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenovationItemFragment extends BaseMvpFragment<NodeDetailPresenter> implements NodeDetailView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    private SmallNodeDetailAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private int mPage = 1;
    /**
     * Ten rows per page; a reply shorter than this ends load-more.
     */
    private int mPageSize = 10;

    /**
     * Both IDs are stored as arguments; getBigNodeId and getSmallNodeId read them back, so
     * instances should be built here.
     */
    public static RenovationItemFragment getInstance(String bigNodeId, String smallNodeId) {
        RenovationItemFragment fragment = new RenovationItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bigNodeId", bigNodeId);
        bundle.putString("smallNodeId", smallNodeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected NodeDetailPresenter initPresenter(UIController uiController) {
        return new NodeDetailPresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mAdapter = new SmallNodeDetailAdapter(getActivity());
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The spacings are 43 and 29 in AutoSize mm units, converted to pixels for the current
        // screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 43),
                AutoSizeUtils.mm2px(getActivity(), 29), true));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll from mLinearLayoutManager, so they hold the adapter
            // positions of the first and last rows that are at least partly on screen.
            private int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                //不小于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    if (TextUtils.equals(GSYVideoManager.instance().getPlayTag(), "video_tag")) {
                        // Example: with rows 3 to 7 visible and playback at position 9, the player
                        // is outside the range. It is released unless it is in full screen.
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            //滑出了可见范围
                            //是否全屏
                            if (!GSYVideoManager.isFullState(getActivity())) {
                                GSYVideoManager.releaseAllVideos();
                                // Rebinds the row whose player was just released, so the adapter
                                // can draw it again without active playback.
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
            }
        });

        // Shown in place of rows when the adapter has no data, such as after an empty first page.
        mAdapter.setEmptyView(R.layout.no_progress_info_layout);
        // Storing the position first lets onRead find this same row after the detail screen has
        // been opened.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //记录当前选中的位置
            mAdapter.setCurrentSelect(position);
            //查看详情
            RenovationDetailActivity.start(getActivity(), mAdapter.getItem(position));
        });


    }

    @Override
    public void initData() {
        // startRefresh runs here before the refresh and load-more listeners below are attached.
        // Later pulls go through the refresh listener, which resets mPage to 1.
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to 1 makes showSmallNodeDetail replace the list rather than append to it.
            mPage = 1;
            mPresenter.decorationInfo(mPage, mPageSize, getBigNodeId(), getSmallNodeId());
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // Advances before the request, so after page 1 this asks for page 2 with the same node
            // IDs.
            mPage++;
            mPresenter.decorationInfo(mPage, mPageSize, getBigNodeId(), getSmallNodeId());
        });
    }

    /**
     * getArguments() returns null if the fragment was not built by getInstance, and these getters
     * then throw.
     */
    private String getBigNodeId() {
        return getArguments().getString("bigNodeId");
    }

    private String getSmallNodeId() {
        return getArguments().getString("smallNodeId");
    }

    @Override
    public void showSmallNodeDetail(List<SmallDetailEntity> data) {
        // Page 1 replaces the list and stops the refresh spinner. An empty or null page leaves the
        // empty view showing.
        if (mPage == 1) {
            mSwipeRefreshLayout.stopRefresh();
            mAdapter.setList(data);
        } else {
            // Later pages append only non-empty replies; an empty or null page adds nothing and
            // still ends load-more below.
            if (data != null && data.size() > 0) {
                mAdapter.addData(data);
            }
        }
        // A full page of 10 keeps load-more enabled. A page of 4, an empty page or null ends it.
        if (data != null && data.size() >= mPageSize) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Delivered on the main thread. It acts only when the adapter reports a selection set by a row
     * tap. The selected entry's viewId then takes the current user's ID, and only that row is
     * rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(SamllNodeReadEvent samllNodeReadEvent) {
        if (mAdapter.isSelectedData()) {
            mAdapter.getItem(mAdapter.getCurrentSelect()).viewId = SaveData.getUserID();
            mAdapter.notifyItemChanged(mAdapter.getCurrentSelect());
        }
    }
}
