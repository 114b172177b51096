/*
 * Builds the header of the circle feed: a banner carousel, a four-column channel grid and a
 * two-column hot list. The constructor hides the banner and sets up the hot list with its grid
 * decoration. setChannel builds a fresh channel adapter each time. setHot replaces the hot list's
 * adapter. setHotArticle fills whatever hot adapter is current, so it must be called after setHot
 * or the new adapter starts empty. setBanner shows the carousel only when there are beans.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleQuestionBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ChannelAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CircleHotAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel.ChannelDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

public class CircleHeadHolder extends BaseHolder {
    @BindView(R.id.channel_list)
    RecyclerView mChannel;
    @BindView(R.id.recycler)
    RecyclerView mHotList;
    @BindView(R.id.banner)
    Banner mBanner;

    private ChannelAdapter mAdapter;
    private CircleHotAdapter mHotAdapter;

    public CircleHeadHolder(View view) {
        super(view);
        // Binds the views here because later steps in this constructor use them at once.
        ButterKnife.bind(this, view);
        // Starts hidden; only setBanner with a non-empty list makes it visible.
        mBanner.setVisibility(View.GONE);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mHotList.setLayoutManager(manager);
        mHotAdapter = new CircleHotAdapter();
        mHotList.setAdapter(mHotAdapter);
        // Spacing values are given in dp and turned into pixels for this screen.
        mHotList.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px
                (getContext(), 15.0F), DisplayUtil.dp2px(getContext(), 5.0F), true));
    }

    /**
     * Each call replaces the layout manager and adapter, so earlier channels are dropped rather
     * than appended to.
     */
    public void setChannel(List<CircleChannel> data) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mChannel.setLayoutManager(manager);
        mAdapter = new ChannelAdapter();
        // A null or empty list leaves the grid empty without failing.
        if (data != null && data.size() > 0) {
            mAdapter.addData(data);
        }
        mChannel.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail page for the channel at the tapped position in the current
                // adapter.
                ChannelDetailActivity.start(mAdapter.getItem(position).getId());
            }
        });
    }

    /**
     * The new adapter starts empty and its click handler does nothing. setHotArticle then fills it
     * and replaces the handler.
     */
    public void setHot(List<CircleQuestionBean> data) {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mHotList.setLayoutManager(manager);
        mHotAdapter = new CircleHotAdapter();
        mHotList.setAdapter(mHotAdapter);
        // The constructor already added one decoration, so this check stops a second copy from
        // stacking up the spacing.
        if (mHotList.getItemDecorationCount() == 0) {
            mHotList.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px
                    (getContext(), 15.0F), DisplayUtil.dp2px(getContext(), 5.0F), true));
        }
        mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Works on the adapter set by the constructor or the last setHot call.
     */
    public void setHotArticle(List<Article> data) {
        mHotAdapter.setList(data);
        mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the article id from the tapped position in the current hot adapter.
                ArticleDetail2Activity.start(mHotAdapter.getItem(position).id);
            }
        });
    }


    /**
     * A null or empty list hides the carousel. Otherwise the carousel is shown, filled and
     * started.
     */
    public void setBanner(final List<BannerBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setImages(beanList).setImageLoader(new BannerGlideLoader())
                    .setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Type 4 opens the group shopping detail page
                            if (beanList.get(position).getType() == 4) {
                                GroupShoppingDetailActivity.start(getContext(), beanList.get(position).getUrl());
                                return;
                            }
                            AppManager.getInstance().openActivity(HomeHeadHolder.getBannerJumpClass(beanList.get(position).getType()), beanList.get(position).getUrl());
                        }
                    }).start();
        }else {
            mBanner.setVisibility(View.GONE);
        }
    }

}
