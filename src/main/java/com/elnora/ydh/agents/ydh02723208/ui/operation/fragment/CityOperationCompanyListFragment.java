/*
 * Shows one center's city operation companies as a paged list, fetched through
 * OperationCompanyPresenter with the center id taken from the arguments. initView builds the
 * presenter and adapter and reads the id, so it has to run before initData, which registers on
 * EventBus and asks for page 1. Results arrive in getDetailsCompanySuccess. Scrolling to the
 * bottom asks for the next page, and an EventMsg of 1011 with pos 0 starts again from page 1. The
 * loading flag is shared by the scroll listener and the result callback, and it keeps one page
 * request in flight at a time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.operation.adapter.CityOperationFragmentCityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.p.OperationCompanyPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.OperationCompanyView;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityOperationCompanyListFragment extends BaseFragment implements OperationCompanyView {
    @BindView(R.id.recycler) RecyclerView mRecyclerView;

    private OperationCompanyPresenter mPresenter;
    private CityOperationFragmentCityAdapter cityAdapter;
    private int page = 1;
    private int pageSize = 20;
    private String mCenterId;

    /**
     * The id goes into the arguments under centerId, and initView reads it back from there with no
     * null check, so build the fragment here rather than with new.
     */
    public static CityOperationCompanyListFragment getInstance(String areaId) {
        CityOperationCompanyListFragment fragment = new CityOperationCompanyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("centerId", areaId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int setContentLayoutId() {
        return R.layout.recyclerview_only_layout;
    }

    @Override public void initView(Bundle savedInstanceState) {
        mPresenter = new OperationCompanyPresenter(mUIController, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new CityOperationFragmentCityAdapter();
        mRecyclerView.setAdapter(cityAdapter);
        // Image loading pauses while the list moves and resumes once it settles to idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getContext() != null)
                        ImageLoader.resumeRequests();
                } else {
                    if (recyclerView.getContext() != null)
                        ImageLoader.pauseRequests();
                }
                // canScrollVertically(1) returning false means the last row is showing; loading
                // stops a second request before the first result lands.
                if (!recyclerView.canScrollVertically(1) && !loading) {
                    loading = true;
                    // More is asked for only when every earlier page came back full. With pageSize
                    // 20 and page 1, 20 rows lead to a request for page 2, while 15 rows mean the
                    // list is complete.
                    if (cityAdapter.getData().size() >= pageSize * page) {
                        page++;
                        mPresenter.getOperationCompanyRequest(page, pageSize, mCenterId);
                    }
                }
            }
        });
        mCenterId = getArguments().getString("centerId");
    }

    @Override public void initData() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mPresenter.getOperationCompanyRequest(page, pageSize, mCenterId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getDetailsCompanySuccess(List<CityOperationBean> Data) {
        // A page 1 result replaces the adapter's data and posts EventMsg 1012; later pages append,
        // and an empty or null later page adds nothing.
        if (page == 1) {
            EventBus.getDefault().post(new EventMsg(1012));
            cityAdapter.setNewInstance(Data);
        } else {
            if (Data != null && Data.size() > 0) cityAdapter.addData(Data);
        }
        loading = false;
    }

    private boolean loading = false;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg event) {
        // Only pos 0 reloads this list; pos 1 is handled by the package list fragment.
        if (event.getMsg() == 1011&&event.getPos()==0) {
            page = 1;
            mPresenter.getOperationCompanyRequest(page, pageSize, mCenterId);
        }
    }

}
