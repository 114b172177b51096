/*
 * Shows a paged list of addition records for the additionsId passed in the launching Intent, and
 * lets the user accept that addition. initData calls startRefresh and registers two listeners:
 * refresh requests page 1 and load-more requests the next page. Both results come back through
 * showAdditionsInfo, which reads the shared mPage to decide whether to replace the list or append
 * to it. Tapping an item stores it as the current selection and opens the detail screen, and a
 * later AdditionsReadEvent marks that selected item read. Video inside list items is handled
 * through the global GSYVideoManager, which follows the activity's pause, resume and destroy
 * callbacks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.AdditionsChangeEvent;
import com.elnora.ydh.agents.ydh02723208.event.AdditionsReadEvent;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.AdditionsInfoAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.AdditionsInfoPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.AdditionsInfoView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdditionsInfoActivity extends BaseMvpActivity<AdditionsInfoPresenter> implements AdditionsInfoView {
    /**
     * Page number of the most recent request: set to 1 on refresh and raised before each
     * load-more, and showAdditionsInfo reads it to choose between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Sent with every request and also used as the threshold for deciding whether another page may
     * exist.
     */
    private int mPageSize = 20;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mLayoutBottom)
    View mLayoutBottom;

    private AdditionsInfoAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Launches this screen; getAdditionsId reads additionsId back for every request, and an
     * isCheck of true hides the bottom accept bar.
     */
    public static void start(Context context, String additionsId, boolean isCheck) {
        Intent intent = new Intent(context, AdditionsInfoActivity.class);
        intent.putExtra("additionsId", additionsId);
        intent.putExtra("isCheck", isCheck);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.additions_info_layout;
    }

    @Override
    public AdditionsInfoPresenter initPresenter(UIController uiController) {
        return new AdditionsInfoPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setLeftBack()
                .setTitleContent("增项资料");
        mAdapter = new AdditionsInfoAdapter(this);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // The divider spacing is given in AutoSize millimetre units and converted to pixels for
        // the current device.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(this, 43), AutoSizeUtils.mm2px(this, 29), true));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visible range is recomputed on every scroll so that it can be compared with
                // the playing position.
                firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();

                // Only a non-negative play position is treated as an active item; otherwise the
                // scroll check does nothing.
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    int position = GSYVideoManager.instance().getPlayPosition();
                    // Only players tagged "video_tag" are managed by this list.
                    if (TextUtils.equals(GSYVideoManager.instance().getPlayTag(), "video_tag")) {
                        // Example: visible items 3 to 8 and a playing position of 10 lies outside
                        // the range, so the video is released unless the player is in full screen.
                        if ((position < firstVisibleItem || position > lastVisibleItem)) {
                            //播放项滑出可见范围且非全屏时释放视频
                            if (GSYVideoManager.isFullState(AdditionsInfoActivity.this)) {
                                return;
                            }
                            GSYVideoManager.releaseAllVideos();
                            // Refreshing the released row makes the adapter rebind that item after
                            // playback stops.
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        });
        //设置监听器
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The selection is stored before navigating so that onRead can later flag this same
            // item.
            mAdapter.setCurrentSelect(position);
            AdditionsInfoDetailActivity.start(this, mAdapter.getItem(position));
        });
        setEmptyView();
        // isCheck defaults to false, so the accept bar is shown unless the caller passed true.
        if (getIntent().getBooleanExtra("isCheck", false)) {
            mLayoutBottom.setVisibility(View.GONE);
        } else {
            mLayoutBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Installs a placeholder with a tip text, which the adapter shows when the list has no items.
     */
    private void setEmptyView() {
        View view = View.inflate(this, R.layout.no_progress_info_layout, null);
        ((TextView) view.findViewById(R.id.mTvTip)).setText("暂无增项资料");
        mAdapter.setEmptyView(view);
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.startRefresh();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh always restarts from the first page, so showAdditionsInfo will replace the
            // list.
            mPage = 1;
            mPresenter.decoratenOrderAdditionsInfo(getAdditionsId(), mPage, mPageSize);
        });
        //加载更多
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // mPage is advanced before the request, so the result arrives with mPage above 1 and
            // is appended.
            mPage++;
            mPresenter.decoratenOrderAdditionsInfo(getAdditionsId(), mPage, mPageSize);
        });
    }

    private String getAdditionsId() {
        return getIntent().getStringExtra("additionsId");
    }

    /**
     * Receives the result of both refresh and load-more requests from the presenter.
     */
    @Override
    public void showAdditionsInfo(List<AdditionsInfoEntity> list) {
        //重新拉取或者加载更多
        if (mPage == 1) {
            // Page 1 ends the pull-to-refresh spinner and replaces the whole list; later pages are
            // appended.
            mSwipeRefreshLayout.stopRefresh();
            mAdapter.setList(list);
        } else {
            //加载成功
            mAdapter.addData(list);
        }
        //是否还有下一页
        if (list != null && list.size() >= mPageSize) {
            //加载成功需要调用
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            //加载结束
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Runs after the presenter's accept request succeeds: it posts AdditionsChangeEvent for other
     * subscribers, hides the bar and closes the screen.
     */
    @Override
    public void checkAdditionsSuccess(String json) {
        EventBus.getDefault().post(new AdditionsChangeEvent());
        mLayoutBottom.setVisibility(View.GONE);
        finish();
    }

    /**
     * Asks for confirmation first; only the right button sends the accept request for the current
     * additionsId, and the left one just closes the dialog.
     */
    @OnClick(R.id.mBtnSubmit)
    void checkAdditions() {
        new CommonDialog(this)
                .setDialogMessage("确认验收这个增项吗？")
                .setDialogLeftBtn("取消")
                .setDialogLeftBtn(commonDialog -> {
                    commonDialog.dismiss();
                })
                .setDialogRightBtn("确认验收")
                .setDialogRightBtn(commonDialog -> {
                    commonDialog.dismiss();
                    mPresenter.checkAdditions(getAdditionsId());
                })
                .show();
    }

    /**
     * Runs on the main thread; when the adapter holds a selection, it sets isRead to 1 on that
     * item and redraws its row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(AdditionsReadEvent event) {
        if (mAdapter.isSelectedData()) {
            mAdapter.getItem(mAdapter.getCurrentSelect()).isRead = 1;
            mAdapter.notifyItemChanged(mAdapter.getCurrentSelect());
        }
    }

    /**
     * Restores portrait first. If GSYVideoManager reports that it left window full screen, the
     * back press is consumed; otherwise the activity handles back as usual.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the shared video manager in step with the activity so that playback pauses with
        // the screen.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player when the screen is destroyed so that playback does not outlive it.
        GSYVideoManager.releaseAllVideos();
    }
}
