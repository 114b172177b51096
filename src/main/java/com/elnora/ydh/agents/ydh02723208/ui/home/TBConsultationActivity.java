/*
 * Shows a news list in a RecyclerView, with a header view that holds a hot list, videos and a
 * banner. onInit sets the layout, builds the list and header, then starts four presenter requests.
 * Each result comes back through dataResult under a string key and goes either to the adapter or
 * to the header holder. initRecyclerview must run before the requests, because dataResult writes
 * into mAdapter and headHolder. Video playback follows the activity's resume, pause, destroy and
 * back-press events.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsHotBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.TbConsultationAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.TbconsluationHeadHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.NewsPresenter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemClickListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Objects;

public class TBConsultationActivity extends BaseTitleActivity<NewsPresenter> implements DataCallBack {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;


    private TbConsultationAdapter mAdapter;
    /**
     * Created in initRecyclerview; dataResult and the header click listener both rely on it being
     * set.
     */
    private TbconsluationHeadHolder headHolder;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The layout is set before initRecyclerview, which works on mRecyclerView.
        bindContentView(R.layout.refresh_recyclerview_layout);
        setTitle("示例资讯");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        initRecyclerview();
        // The four requests run without waiting on each other; their results may arrive in any
        // order, since each key updates a different part of the screen.
        mPersenter.getNewHotsList();
        mPersenter.getNewList();
        mPersenter.getNewListVideo();
        mPersenter.getBanner("APP涂邦资讯广告位");
    }

    @Override
    public NewsPresenter initViewCall() {
        return new NewsPresenter(this);
    }


    private void initRecyclerview() {
        mAdapter = new TbConsultationAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // A change duration of zero stops rows from cross-fading when notifyDataSetChanged runs;
        // requireNonNull throws if the item animator has been removed.
        Objects.requireNonNull(mRecyclerView.getItemAnimator()).setChangeDuration(0);
        // Adds a 20 dp white gap below every row, including the last one.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .size(DensityUtils.dp2px(this, 20))
                .colorResId(R.color.colorFFFFFF)
                .build());
        // The adapter only reports child clicks for ids registered here, so without this the
        // look_more listener would never fire.
        mAdapter.addChildClickViewIds(R.id.look_more);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on look_more opens the same detail screen as a tap on the row, passing the
                // item's id.
                if (view.getId() == R.id.look_more)
                    AppManager.getInstance().openActivity(DetailTbInfoActivity.class, mAdapter.getItem(position).getId());
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppManager.getInstance().openActivity(DetailTbInfoActivity.class, mAdapter.getItem(position).getId());
            }
        });
        View headView = View.inflate(this, R.layout.tb_consultation_head_layout, null);
        headHolder = new TbconsluationHeadHolder(headView);
        headHolder.setClickListener(new ItemClickListener() {
            @Override
            public void click(View view, int position) {
                // hot_more changes the header's list; the whole adapter is then notified so the
                // header view is redrawn.
                if (view.getId() == R.id.hot_more) {
                    headHolder.changeList();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.addHeaderView(headView);

        // Image loading pauses while the list moves and resumes when scrolling stops, which keeps
        // scrolling smooth.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeRequests();
                else
                    ImageLoader.pauseRequests();
            }
        });
    }

    @Override
    public void showToast(String message) {

    }


    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(String url, Object object) {
        // The keys name the presenter requests; a key with no case is ignored. The casts rely on
        // the presenter sending the matching list type.
        switch (url) {
            case "getNewList":
                List<NewsBean> list = (List<NewsBean>) object;
                mAdapter.setList(list);
                break;
            case "getNewHotsList":
                List<NewsHotBean> newslist = (List<NewsHotBean>) object;
                headHolder.initData(newslist);
                break;

            case "getNewListVideo":
                List videos = (List) object;
                headHolder.setVideo(videos);
                break;
            // The banner result comes back under this key, not under getBanner.
            case "getHomeBannerRequest":
                List banner = (List) object;
                headHolder.setBanner(banner);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // If a video is full screen, Back only leaves full screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player once the screen is destroyed, so playback cannot outlive the
        // activity.
        GSYVideoManager.releaseAllVideos();
    }
}
