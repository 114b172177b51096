/*
 * Shows two lists: first-level categories read from the local category database, and the rows
 * under the selected one, each row filled by its own network reply. Selecting a category, the
 * first one at start and then any clicked one, stores its id in SaveData, loads its rows through
 * DBCategoryDao.querySecond2Brand and sends one CategoryPresenter request per row. Replies arrive
 * in dataResult with a numbered tag. mBrandRequestBase and mBrandRequestCount are shared by the
 * sending and receiving sides, so only replies for the current selection reach a row. Image
 * loading is paused while the row list scrolls.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean2;
import com.elnora.ydh.agents.ydh02723208.db.DBCategoryDao;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.Brand2Adapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.Category1Adapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.BannerHolder;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CategoryPresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BrandFragment extends TBFragment implements DataCallBack {
    @BindView(R.id.category1_list)
    RecyclerView mCategory1;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private Brand2Adapter mAdapter;
    private Category1Adapter mCategory1Adapter;
    /**
     * Index given to the first row of the current selection; each new selection moves it past
     * every index handed out before. Example: 4 rows first get indices 0 to 3; after a click on a
     * category with 3 rows the base is 4 and they get 4 to 6, so a late reply tagged 2 matches no
     * row.
     */
    private int mBrandRequestBase;
    /**
     * Number of rows, and so of requests, sent for the current selection; it is zero when the
     * query returned null.
     */
    private int mBrandRequestCount;


    private CategoryPresenter mCategoryPresenter;

    private BannerHolder bannerHolder;

    /**
     * Keeps the tag in the arguments bundle, which the framework restores if it re-creates the
     * fragment.
     */
    public static BrandFragment getInstance(String tag) {
        BrandFragment mFragment = new BrandFragment();
        Bundle data = new Bundle();
        data.putString("tag", tag);
        mFragment.setArguments(data);
        return mFragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Replies to this presenter come back through dataResult; initCategory1 sends requests
        // with it, so it must exist before initData runs.
        mCategoryPresenter = new CategoryPresenter(this);

        return inflater.inflate(R.layout.category_fm_layout, null);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        // Order matters: initCategory1 fills mAdapter, which initRecyclerview creates.
        initRecyclerview();
        initCategory1();
    }


    @Override
    public void destroyView() {
        EventBus.getDefault().unregister(this);//解注册
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCategoryPresenter = null;
    }


    private void initRecyclerview() {
        mAdapter = new Brand2Adapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.getItemAnimator().setChangeDuration(0);//关闭item刷新的默认动画,避免闪屏
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any state other than idle, that is dragging or settling, pauses ImageLoader
                // requests; they resume once the list stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //正常加载
                    ImageLoader.resumeRequests();
                } else {
                    //禁止加载
                    ImageLoader.pauseRequests();
                }


            }
        });

    }


    private void initCategory1() {
        mCategory1Adapter = new Category1Adapter();
        mCategory1Adapter.setList(DBCategoryDao.queryFirstLv());
        // With no first-level categories nothing is selected, no rows are loaded and no requests
        // are sent.
        if (mCategory1Adapter.getData().size() > 0) {
            mCategory1Adapter.setCurrentSelect(0);
            SaveData.setFirstCategoryId(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId());
            List<CategoryBean2> mList = DBCategoryDao.querySecond2Brand(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId());
            mAdapter.setList(mList);
            // The base must move past the old count before the count is replaced; swapping these
            // two lines would reuse indices of the previous selection.
            mBrandRequestBase += mBrandRequestCount;
            mBrandRequestCount = mList != null ? mList.size() : 0;
            if(mList!=null&&mList.size()>0){
                for (int i = 0;i<mList.size();i++){
                    // One request is sent per row. dataResult matches replies by
                    // "getBrandListByCategoryId" plus an index, which is mBrandRequestBase plus
                    // the row's position in mAdapter.
                    mCategoryPresenter.getBrandListByCategoryId(mList.get(i).getId(), mList.get(i).getLevel(), mBrandRequestBase + i);
                }
            }
        }
        // The adapter is attached after the first selection, so the list shows with item 0 already
        // selected.
        mCategory1.setAdapter(mCategory1Adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mCategory1.setLayoutManager(manager);
        mCategory1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeats the start-up selection for the clicked item; even a click on the already
                // selected item moves the base on, so its earlier replies are then ignored.
                mCategory1Adapter.setCurrentSelect(position);


                SaveData.setFirstCategoryId(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId());


                List<CategoryBean2> mList = DBCategoryDao.querySecond2Brand(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId());
                mAdapter.setNewData(mList);
                mBrandRequestBase += mBrandRequestCount;
                mBrandRequestCount = mList != null ? mList.size() : 0;
                if(mList!=null&&mList.size()>0){
                    for (int i = 0;i<mList.size();i++){
                        mCategoryPresenter.getBrandListByCategoryId(mList.get(i).getId(), mList.get(i).getLevel(), mBrandRequestBase + i);
                    }
                }

            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(String tag, Object data) {
        // The contains check filters brand replies, and the exact match picks the row. For
        // example, with a base of 0, "getBrandListByCategoryId3" fills row 3. An index outside
        // the current base and row count changes nothing.
        if (tag.contains("getBrandListByCategoryId")) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (tag.equals("getBrandListByCategoryId" + (mBrandRequestBase + i))) {
                    mAdapter.getItem(i).setContent((List) data);
                    // Adapter positions count header views too, so the row index is shifted by
                    // getHeaderLayoutCount; with one header, row 2 is redrawn at position 3.
                    mAdapter.notifyItemChanged(i+mAdapter.getHeaderLayoutCount());
                    break;
                }
            }
        }

        // The brand check above does not return, so every tag also passes through this switch.
        switch (tag) {
            case "getHomeBannerRequest":
                List bannerList = (List) data;
                List mList = new ArrayList<>();
                // Only the first banner is passed on; a null or empty list leaves bannerHolder
                // untouched.
                if (bannerList != null && bannerList.size() > 0) {
                    mList.add(bannerList.get(0));
                    bannerHolder.initBanner(mList);
                }
                break;
            default:
                break;
        }

    }

}
