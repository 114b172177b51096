/*
 * Shows first-level categories and the second-level categories under the selected one, both read
 * from the local category database. initData builds both lists empty, shows a loading dialog and
 * asks CategoryPresenter for the full category list. When the "getAllCategoryList" reply comes
 * back, the database is replaced by it, the first category is selected and its children are shown.
 * Each later click stores the clicked category's id in SaveData and reloads the second list from
 * the database, without any network call.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.db.DBCategoryDao;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.Category1Adapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.Category2Adapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.BannerHolder;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CategoryPresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CategoryFragment extends TBFragment implements DataCallBack {
    @BindView(R.id.category1_list)
    RecyclerView mCategory1;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;


    private Category1Adapter mCategory1Adapter;
    private Category2Adapter mAdapter;

    private CategoryPresenter mCategoryPresenter;

    private BannerHolder bannerHolder;

    public static CategoryFragment getInstance(String tag) {
        CategoryFragment mFragment = new CategoryFragment();
        Bundle data = new Bundle();
        data.putString("tag", tag);
        mFragment.setArguments(data);
        return mFragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        mCategoryPresenter = new CategoryPresenter(this);
        // Besides the callback passed to the constructor, the presenter also gets the fragment
        // itself.
        mCategoryPresenter.setFragment(this);
        return inflater.inflate(R.layout.category_fm_layout, null);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initData() {
        initRecyclerview();
        // Both adapters must exist before the getAllCategoryList reply arrives, since dataResult
        // fills them.
        initCategory1();

        // The dialog is closed in dataResult when getAllCategoryList replies, whether or not the
        // list is empty.
        showLoadDialog();

        mCategoryPresenter.getAllCategoryList();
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
        mAdapter = new Category2Adapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // getItemAnimator can return null when no animator is set; requireNonNull turns that into
        // an immediate NullPointerException at this line.
        Objects.requireNonNull(mRecyclerView.getItemAnimator()).setChangeDuration(0);//关闭item刷新的默认动画,避免闪屏
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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
        mCategory1.setAdapter(mCategory1Adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mCategory1.setLayoutManager(manager);
        Objects.requireNonNull(mCategory1.getItemAnimator()).setChangeDuration(0);//关闭item刷新的默认动画,避免闪屏
        // Reads only from the local database, with no network request.
        mCategory1Adapter.setOnItemClickListener((adapter, view, position) -> {
            mCategory1Adapter.setCurrentSelect(position);

            SaveData.setFirstCategoryId(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId());

            mAdapter.setList(DBCategoryDao.querySecondLv(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId()));

        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(String tag, Object data) {

        switch (tag) {
            case "getAllCategoryList":
                dismissShowLoad();
                List mList = (List) data;
                // A null or empty reply keeps the old database content and leaves both lists as
                // they were.
                if (mList != null && mList.size() > 0) {
                    // The whole table is cleared before the new list is inserted, so categories
                    // missing from the reply do not survive.
                    DBCategoryDao.deleteAll();
                    DBCategoryDao.insertItemList(mList);
                    mCategory1Adapter.setList(DBCategoryDao.queryFirstLv());
                    // With no first-level rows nothing can be selected, so every second-level
                    // category is listed instead.
                    if (mCategory1Adapter.getData().size() > 0) {
                        // Selecting item 0 mirrors a click on it: its id goes into SaveData and
                        // its children fill the second list.
                        mCategory1Adapter.setCurrentSelect(0);

                        SaveData.setFirstCategoryId(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId());
                        mAdapter.setList(DBCategoryDao.querySecondLv(mCategory1Adapter.getItem(mCategory1Adapter.getCurrentSelect()).getId()));


                    } else {
                        mAdapter.setList(DBCategoryDao.queryAllSecondLv());
                    }
                }

                break;
            case "getHomeBannerRequest":
                List bannerList = (List) data;
                List mBannerList = new ArrayList<>();
                // Only the first banner is passed on; a null or empty list leaves bannerHolder
                // untouched.
                if (bannerList != null && bannerList.size() > 0) {
                    mBannerList.add(bannerList.get(0));
                    bannerHolder.initBanner(mBannerList);
                }
                break;

            default:
                break;
        }

    }

}
