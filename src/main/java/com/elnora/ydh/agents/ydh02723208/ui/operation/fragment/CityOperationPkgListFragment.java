/*
 * Shows one center's city operation packages as a paged list, fetched through
 * OperationPkgPresenter, and opens the goods detail screen when a row is tapped. initView reads
 * the center id and builds the presenter and adapter, so it must run before initData, which
 * registers on EventBus and requests page 1. getDetailsPackageSuccess replaces or extends the
 * rows. Reaching the bottom asks for the next page, and an EventMsg of 1011 with pos 1 reloads
 * from page 1. The shared loading flag limits the scroll listener to one request until a result
 * clears it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.adapter.CityOperationFragmentPackageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.p.OperationPkgPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.OperationGoodsView;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityOperationPkgListFragment extends BaseFragment implements OperationGoodsView {
    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    private OperationPkgPresenter mPresenter;
    private CityOperationFragmentPackageAdapter mAdapter;
    private int page = 1;
    private int pageSize = 20;
    private String mCenterId;

    /**
     * areaId is stored under centerId. initView calls getArguments without a null check, so the
     * fragment needs these arguments.
     */
    public static CityOperationPkgListFragment getInstance(String areaId) {
        CityOperationPkgListFragment fragment = new CityOperationPkgListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("centerId", areaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int setContentLayoutId() {
        return R.layout.recyclerview_only_layout;
    }

    @Override public void initView(Bundle savedInstanceState) {
        mCenterId = getArguments().getString("centerId");
        mPresenter = new OperationPkgPresenter(mUIController, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CityOperationFragmentPackageAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading is paused during any scroll movement and resumed when the list
                // goes idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
                if (!recyclerView.canScrollVertically(1) && !loading) {
                    loading = true;
                    // With pageSize 20, page 2 holding 40 rows leads to a request for page 3; 35
                    // rows mean the last page was short, and nothing more is fetched.
                    if (mAdapter.getData().size() >= pageSize * page) {
                        page++;
                        mPresenter.getOperationPackRequest(page, pageSize, mCenterId);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // getItem reads the adapter's current data, so the tapped row's goodsId opens its
                // detail screen.
                CityOperationCommodityBean bean = mAdapter.getItem(position);
                DetailOfGoodsActivity.start(bean.goodsId);
            }
        });
    }

    @Override public void initData() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mPresenter.getOperationPackRequest(page, pageSize, mCenterId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initData, where the isRegistered check avoids a second
        // registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDetailsPackageSuccess(List<CityOperationCommodityBean> bean) {
        // A page 1 result replaces all rows and posts EventMsg 1012; later pages append only
        // non-empty results.
        if (page == 1) {
            EventBus.getDefault().post(new EventMsg(1012));
            mAdapter.setNewInstance(bean);
        } else {
            if (bean != null && bean.size() > 0) mAdapter.addData(bean);
        }
        loading = false;
    }

    private boolean loading = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg event) {
        // pos 1 selects this list; pos 0 belongs to the company list fragment.
        if (event.getMsg() == 1011&&event.getPos()==1) {
            page = 1;
            mPresenter.getOperationPackRequest(page, pageSize, mCenterId);
        }
    }
}
