/*
 * Shows a paged list of registered users under a total-count label, filling it from the presenter
 * on pull-to-refresh and when the list is scrolled to its end. A refresh resets mPage to 1 and a
 * load-more increments it, and both request that page with mPageSize rows. Each result arrives in
 * getRegisterUser, which reads mPage to decide whether to replace the list or append to it. It
 * then tells the load-more module whether another page may exist. initData uses mAdapter, which
 * initRecyclerView creates, so initView has to run before initData.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.RegisterUserAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.RegisterUserEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.RegisterUserPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.RegisterUserView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RegisterUserFragment extends BaseMvpFragment<RegisterUserPresenter> implements RegisterUserView {
    @BindView(R.id.mIvSort)
    ImageView mIvSort;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvTotal)
    TextView mTvTotal;
    private RegisterUserAdapter mAdapter;
    /**
     * One-based page number shared by both listeners and getRegisterUser; the value 1 marks a
     * fresh load that replaces the list.
     */
    private int mPage=1;
    /**
     * Rows asked for per request; a page that returns fewer rows than this is treated as the last
     * one.
     */
    private int mPageSize=20;

    @Override
    public void initView(Bundle bundle) {
        mIvSort.setVisibility(View.GONE);
        initRecyclerView();
    }

    @Override
    protected RegisterUserPresenter initPresenter(UIController uiController) {
        return new RegisterUserPresenter(uiController,this);
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mPage=1;
            mPresenter.selectListOfRegisteredUsers(mPage,mPageSize);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mPresenter.selectListOfRegisteredUsers(mPage,mPageSize);
        });


    }

    private void initRecyclerView() {
        mAdapter = new RegisterUserAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both divider sizes are given in AutoSize mm units and converted to pixels for the
        // current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 43), AutoSizeUtils.mm2px(getActivity(), 28), true));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Override
    public void getRegisterUser(int total, List<RegisterUserEntity> registerUserEntityList) {
            // The first page comes from a refresh or the initial load, so only it updates the
            // total label, stops the refresh spinner and swaps out the whole list.
            if (mPage==1){
                mTvTotal.setText("共计" + total + "注册用户");
                mSwipeRefreshLayout.stopRefresh();
                mAdapter.setList(registerUserEntityList);
            }else {
                // Later pages only append, and an empty or null page adds nothing.
                if (registerUserEntityList!=null&&registerUserEntityList.size()>0){
                    mAdapter.addData(registerUserEntityList);
                }
            }
            // With mPageSize 20, a page of 20 rows calls loadMoreComplete so the next scroll loads
            // again. A page of 7 rows, or a null one, calls loadMoreEnd and stops further loading.
            if (registerUserEntityList!=null&&registerUserEntityList.size()>=mPageSize){
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fans_fm_layout;
    }
}
