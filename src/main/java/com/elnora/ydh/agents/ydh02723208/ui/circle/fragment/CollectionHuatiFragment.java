/*
 * Lists the user's collected channels with pull-to-refresh. A refresh asks the presenter for the
 * collection, and getCollectionChannel replaces the list with the result. Tapping a row's follow
 * button records that row's position and asks the presenter to change its collected state;
 * collectionSuccess then removes the row at the recorded position. Tapping anywhere else on a row
 * opens the channel detail screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CollectionHuatiAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel.ChannelDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.p.CollectionHuatiPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.v.CollectionHuatiView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

public class CollectionHuatiFragment extends BaseMvpFragment<CollectionHuatiPresenter> implements CollectionHuatiView {

    /**
     * Stores the channel argument in the fragment arguments under the key "tag".
     */
    public static CollectionHuatiFragment getInstance(String channel){
        CollectionHuatiFragment collectionHuatiFragment = new CollectionHuatiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",channel);
        collectionHuatiFragment.setArguments(bundle);
        return collectionHuatiFragment;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    private CollectionHuatiAdapter mAdapter;

    /**
     * Position of the last follow-button tap, shared by the click handler and collectionSuccess;
     * it stays -1 until the first tap.
     */
    private int clickPos = -1;

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerview();
    }

    @Override
    public void initData() {
        RefreshUtil.initRefresh(getActivity(), refreshLayout);
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPresenter.queryChannelCollections();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new CollectionHuatiAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration avoids the crossfade when a row is re-bound.
        mRecyclerView.getItemAnimator().setChangeDuration(0);

        // The adapter shows this layout whenever its data is empty, including after the last row
        // has been removed.
        mAdapter.setEmptyView(R.layout.no_collection_layout);

        // Only the guanzhu_tv view raises item-child clicks; taps elsewhere on a row go to the
        // item click listener.
        mAdapter.addChildClickViewIds(R.id.guanzhu_tv);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The stored position must still point at the same row when the response arrives. For
            // example, tapping row 2 stores 2 and collectionSuccess removes row 2, so a refresh in
            // between would remove whatever row is at 2 by then.
            clickPos = position;
            mPresenter.channelCollecting(mAdapter.getItem(position).getId());
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelDetailActivity.start(mAdapter.getItem(position).getId());
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while the list is moving and resumed once it settles,
                // so image loading does not compete with scrolling.
                if (newState== RecyclerView.SCROLL_STATE_IDLE){
                    ImageLoader.resumeRequests();
                }else {
                    ImageLoader.pauseRequests();
                }
            }
        });
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.refresh_recyclerview_layout;
    }


    @Override
    public void getCollectionChannel(List<CircleChannel> list) {
        // The binding's unbind sets refreshLayout to null, so a response that arrives late skips
        // this step.
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
        // setList replaces the whole list rather than appending, which matches the single request
        // that onRefresh makes.
        mAdapter.setList(list);
    }

    @Override
    public void collectionSuccess() {
        mAdapter.remove(clickPos);
    }

    @Override
    protected CollectionHuatiPresenter initPresenter(UIController uiController) {
        return new CollectionHuatiPresenter(uiController,this);
    }
}
