/*
 * Lists the designers the current user has collected, using a TwinklingRefreshLayout over a
 * vertical list. initView creates a DesignerPresenter with this fragment as its DataViewCallBack,
 * and initData builds the list and starts a refresh that requests getCollectionDesignerByUser for
 * the saved user id. Results come back through dataResult, which uses the method name to pick the
 * handler, fills the adapter and stops the refresh. Tapping a row opens that designer's info
 * screen, and image loading pauses while the list scrolls.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CollectionDesignerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.DesignerInfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.p.DesignerPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionDesignerFragment extends TBFragment implements DataViewCallBack {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    private CollectionDesignerAdapter mAdapter;
    private DesignerPresenter mPresenter;


    /**
     * Stores the given tag in the fragment arguments under the key "tag".
     */
    public static CollectionDesignerFragment getInstance(String tag) {
        CollectionDesignerFragment fragment = new CollectionDesignerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // The presenter must exist before initData, because the refresh listener calls it.
        mPresenter = new DesignerPresenter(this);
        // Inflated without a parent, so the caller attaches the returned view.
        return inflater.inflate(R.layout.refresh_recyclerview_layout, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // The adapter must be in place before any result reaches dataResult, which writes into
        // mAdapter.
        initRecyclerview();
        RefreshUtil.initRefresh(getActivity(), refreshLayout);

        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Every refresh fetches the full collected list for the saved user id; there is no
                // page number.
                mPresenter.getCollectionDesignerByUser( SaveData.getUserID());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void destroyView() {
        // Removes this fragment from EventBus when its view is torn down.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private void initRecyclerview() {
        mAdapter = new CollectionDesignerAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // A change duration of zero keeps rows from cross-fading when their data is updated.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // Rows are separated by a 10dp divider in colorf4f4f4.
        mRecyclerView.addItemDecoration(new ItemDivider(getActivity(),
                LinearLayoutManager.VERTICAL, DensityUtils.dp2px(getActivity(), 10), R.color.colorf4f4f4));
        mAdapter.setEmptyView(R.layout.no_collection_layout);
        mAdapter.addChildClickViewIds(R.id.follow_view);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the designer's info screen using the tapped row's id.
                DesignerInfoActivity.start(mAdapter.getItem(position).id);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView's idle state: image requests resume once scrolling stops
                // and pause during drags or flings.
                if (newState == 0) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
            }
        });
    }


    /**
     * Only getCollectionDesignerByUser is handled, and any other method name is ignored. On
     * success, data is cast unchecked to a list of RecordsBean and replaces the adapter's
     * contents. Both paths stop the refresh animation, so the spinner never hangs after a failure.
     */
    @Override
    public void dataResult(boolean isSuccess, String method, Object data, String message) {
        if (isSuccess) {
            switch (method) {
                case "getCollectionDesignerByUser":
                    List<DesignerVo.RecordsBean> list = (List<DesignerVo.RecordsBean>) data;
                    mAdapter.setList(list);
                    refreshLayout.finishRefreshing();
                    break;
            }
        } else {
            switch (method) {
                case "getCollectionDesignerByUser":
                    refreshLayout.finishRefreshing();
                    // The toast is shown only while the fragment is attached, because getActivity
                    // returns null after it is detached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }
}
