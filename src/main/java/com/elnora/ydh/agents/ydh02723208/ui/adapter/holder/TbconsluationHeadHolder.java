/*
 * Fills a header row that holds a hot-news list, a video player and a banner grid. initData builds
 * two adapters over the same news list and shows the two-column text adapter. changeList later
 * switches the same RecyclerView to the list adapter in a single column and hides the more link,
 * so it depends on initData having run first. setVideo and setBanner each fill their own view on
 * their own, and item clicks in every list open an activity through AppManager.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsHotBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsVideoBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.TbHotlistAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.TbOperateAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.TbhotTextAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.DetailTbInfoActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obtalio.tbcommon.oldMvp.activity.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

public class TbconsluationHeadHolder extends BaseHolder {
    @BindView(R.id.hot_more)
    TextView more;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.huodong)
    RecyclerView mHuodong;
    @BindView(R.id.iv_play)
    View iv_play;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;

    /**
     * Receives taps on the more link; while it is null, those taps are ignored.
     */
    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @OnClick(R.id.hot_more)
    void onClick(View view) {
        if (clickListener != null) {
            // Passes -1 as the position because the more link is not a row of any list.
            clickListener.click(view, -1);
        }
    }

    private TbhotTextAdapter textAdapter;
    private TbHotlistAdapter listAdapter;

    public TbconsluationHeadHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void initData(List<NewsHotBean> dataList) {
        textAdapter = new TbhotTextAdapter();
        // A null or empty list leaves the text adapter without items.
        if (dataList != null && dataList.size() > 0) {
            textAdapter.addData(dataList);
        }
        // The item is looked up when the click happens, so the id always matches the row currently
        // held by the adapter.
        textAdapter.setOnItemClickListener((adapter, view, position) ->
                AppManager.getInstance().openActivity(DetailTbInfoActivity.class, textAdapter.getItem(position).getId()));

        listAdapter = new TbHotlistAdapter();
        // The list adapter receives the same items without the guard used above.
        listAdapter.addData(dataList);
        listAdapter.setOnItemClickListener((adapter, view, position) ->
                AppManager.getInstance().openActivity(DetailTbInfoActivity.class, listAdapter.getItem(position).getId()));

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(textAdapter);
    }

    /**
     * If initData has not run, listAdapter is still null and the recycler shows no adapter.
     */
    public void changeList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(listAdapter);
        more.setVisibility(View.GONE);
    }


    /**
     * Uses only the first video, so an empty list throws IndexOutOfBoundsException before any view
     * changes; that one path serves as both the cover image source and the playback url.
     */
    public void setVideo(List<NewsVideoBean> newsVideoBeans) {
        //封面
        String url = newsVideoBeans.get(0).getNews_video_path();
        ImageView imageView = new ImageView(getContext());
        GlideUtils.loadCover(imageView, url, getContext());
        detailPlayer.setThumbImageView(imageView);
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        detailPlayer.setUpLazy(url, true, null, null, "");

        detailPlayer.getFullscreenButton().setVisibility(View.GONE);
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailPlayer.startWindowFullscreen(getContext(), false, true);
            }
        });
    }

    /**
     * Shows at most the first two banners: five banners give two cells, and a single banner gives
     * one.
     */
    public void setBanner(List<BannerBean> banners) {
        List<BannerBean> beans = new ArrayList<>();
        TbOperateAdapter adapter = new TbOperateAdapter();
        if (banners != null && banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                if (i < 2) {
                    beans.add(banners.get(i));
                }
            }
        }
        adapter.setList(beans);

        // The span count follows the item count: zero or one item uses one column, so a lone
        // banner fills the width, and two items use two columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), adapter.getItemCount() <= 1 ? 1 : 2);
        mHuodong.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px(getContext()
                , 15), DisplayUtil.dp2px(getContext(), 5), true));
        mHuodong.setLayoutManager(manager);
        mHuodong.setAdapter(adapter);


        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Position indexes the original banners list, which works because beans is its prefix,
            // so positions 0 and 1 point to the same entries.
            AppManager.getInstance().openActivity(HomeHeadHolder.getBannerJumpClass(banners.get(position).getType()),
                    banners.get(position).getUrl());
        });
    }
}
