/*
 * Lists MySubordinateEntity rows page by page in a RecyclerView with pull-to-refresh and
 * load-more, and shows a total count above the list. Refresh resets mPage to 1, and load-more
 * increments it, before either asks MySubordinatePresenter for that page. The answer comes back
 * through getMySubordinate, which replaces the list for page 1 and appends for later pages. The
 * two triggers exclude each other, so neither starts a request while the other is in progress.
 * Tapping a row opens PromotionIncomeDetailActivity for that row's phone.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.popup.SortPopup;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.MySubordinatesAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MySubordinateEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.MySubordinatePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.MySubordinateView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MySubordinatesFragment extends BaseMvpFragment<MySubordinatePresenter> implements MySubordinateView {

    @BindView(R.id.mIvSort)
    ImageView mIvSort;

    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.mTvTotal)
    TextView mTvTotal;

    /**
     * Created in initRecyclerView, which initView runs, so initData can attach the load-more
     * listener to it.
     */
    private MySubordinatesAdapter mAdapter;

    /**
     * Page number of the latest request: 1 after a refresh, then 2, 3 and so on. getMySubordinate
     * reads it to choose between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Also the fullness test for a page: a reply with fewer than 20 rows ends load-more.
     */
    private int mPageSize = 20;

    private SortPopup mSortPopup;

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull made during load-more is cancelled at once, so mPage is not reset under a
            // pending append.
            if (mAdapter.getLoadMoreModule().isLoading()) {
                mSwipeRefreshLayout.stopRefresh();
                return;
            }
            mPage = 1;
            mPresenter.selectMySubordinateList(mPage, mPageSize);
        });

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The mirror case: a load-more during a refresh is marked complete without a request,
            // so mPage stays at 1.
            if (mSwipeRefreshLayout.isRefreshing()) {
                mAdapter.getLoadMoreModule().loadMoreComplete();
                return;
            }
            mPage++;
            mPresenter.selectMySubordinateList(mPage, mPageSize);
        });
    }

    @Override
    protected MySubordinatePresenter initPresenter(UIController uiController) {
        // Hands the presenter this fragment as the MySubordinateView that receives
        // getMySubordinate.
        return new MySubordinatePresenter(uiController, this);
    }

    @OnClick(R.id.mIvSort)
    void sort() {
        // The popup is built on the first tap and reused on later ones.
        if (mSortPopup == null)
            mSortPopup = new SortPopup(getActivity(), new SortPopup.OnItemSelectedListener() {
                @Override
                public void onItemSelected(String name, int position) {
                }
            });

        // Offsets are in pixels. With a 40 px wide icon, the popup's left edge sits 50 px left of
        // the icon's left edge and 30 px above the usual spot below it.
        mSortPopup.showAsDropDown(mIvSort, -(mIvSort.getWidth()) - 10, -30);
    }

    private void initRecyclerView() {
        mAdapter = new MySubordinatesAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 43), AutoSizeUtils.mm2px(getActivity(), 28), true));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's phone field is what the detail screen receives.
                PromotionIncomeDetailActivity.start(getActivity(), mAdapter.getItem(position).phone);
            }
        });
        // The adapter shows this layout whenever its list is empty, for example after a first page
        // with no rows.
        mAdapter.setEmptyView(R.layout.empty_layout);
    }

    @Override
    public void getMySubordinate(int total, List<MySubordinateEntity> list) {
        // Only page 1 updates the total label and stops the refresh spinner. It replaces the list
        // instead of appending, so a refresh discards the earlier pages.
        if (mPage == 1) {
            mTvTotal.setText("共计" + total + "下级");
            mSwipeRefreshLayout.stopRefresh();
            mAdapter.setList(list);
        } else {
            // A later page with no rows, or a null one, leaves the list unchanged.
            if (list != null && list.size() > 0)
                mAdapter.addData(list);
        }

        // A full page of 20 rows may be followed by more, so load-more stays enabled. A page of 7
        // rows, or a null list, calls loadMoreEnd and paging stops.
        if (list != null && list.size() >= mPageSize)
            mAdapter.getLoadMoreModule().loadMoreComplete();
        else
            mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fans_fm_layout;
    }
}
