/*
 * Shows the small steps of one big renovation stage as a horizontal tab strip above a pager of
 * fragments, one per step, and lets the user confirm acceptance of the whole stage. Callers pass
 * the stage, an optional next stage, keeper name and phone, and an optional step id through start,
 * and the getters read them back from the intent. initView builds the tabs and pager and shows a
 * loading view; initData asks the presenter for the steps, and showSmallNode fills both views,
 * picks the first page and decides through showSubmit whether the confirm bar appears. Video
 * playback is paused, resumed and released along with the activity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.SamllNodeReadEvent;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.RenovationItemFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.RenovationTabAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallNodeEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.NodePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view.NodeView;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 装修环节
 */
public class RenovationStepActivity extends BaseMvpActivity<NodePresenter> implements NodeView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager mViewPager;
    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mBtnSubmit)
    TextView mBtnSubmit;
    @BindView(R.id.mLayoutBottom)
    View mLayoutBottom;

    private RenovationTabAdapter mAdapter;
    private DecorateOrderEntity.DecorateOrderBigNodesBean mBigNodesBean;

    /**
     * nextBigNode may be null; checkBigNode treats that as the last stage.
     */
    public static void start(Context context, DecorateOrderEntity.DecorateOrderBigNodesBean bigNode, DecorateOrderEntity.DecorateOrderBigNodesBean nextBigNode, String keeperName, String keeperPhone, String smallNodeId) {
        Intent intent = new Intent(context, RenovationStepActivity.class);
        intent.putExtra("bigNode", bigNode);
        intent.putExtra("nextBigNode", nextBigNode);
        intent.putExtra("keeperName", keeperName);
        intent.putExtra("keeperPhone", keeperPhone);
        intent.putExtra("smallNodeId", smallNodeId);
        context.startActivity(intent);
    }

    public static void start(Context context, DecorateOrderEntity.DecorateOrderBigNodesBean bigNode, String keeperName, String keeperPhone, String smallNodeId) {
        start(context, bigNode, null, keeperName, keeperPhone, smallNodeId);
    }

    @Override
    public NodePresenter initPresenter(UIController controller) {
        return new NodePresenter(controller, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Builds a title such as "X(2/5)" from the stage name, checked count 2 and total 5.
        createActionBar().setLeftBack().setTitleContent(getBigNode().nodeName + "(" + getBigNode().smallNodesCheck + "/" + getBigNode().smallNodesTotal + ")");
        mAdapter = new RenovationTabAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        // A zero change duration stops the cross-fade that notifyItemChanged would otherwise play
        // whenever the selected tab or an unread count changes.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.setAdapter(mAdapter);
        // Tab clicks only move the pager; the page listener below then updates the tab selection,
        // so the pager is the single source of the selected index.
        mAdapter.setOnItemClickListener((adapter, view, i) -> mViewPager.setCurrentItem(i));
        mViewPager.setNoScroll(false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mAdapter.setCurrentSelect(i);
                mRecyclerView.smoothScrollToPosition(i);
                // Stores the page per stage id so a later visit without a step id reopens on the
                // same page.
                SaveData.saveSmallNodePos(getBigNode().id, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Stays visible until showSmallNode calls showContentView.
        showLoadView();
    }

    @Override
    public void initData() {
        mPresenter.selectSmallNodeByBigNode(getBigNode().id);
    }

    private DecorateOrderEntity.DecorateOrderBigNodesBean getBigNode() {
        // Reads the extra on every call and caches it in mBigNodesBean, the object onRead later
        // decrements.
        mBigNodesBean = (DecorateOrderEntity.DecorateOrderBigNodesBean) getIntent().getSerializableExtra("bigNode");
        return mBigNodesBean;
    }

    private DecorateOrderEntity.DecorateOrderBigNodesBean getNextBigNode() {
        return (DecorateOrderEntity.DecorateOrderBigNodesBean) getIntent().getSerializableExtra("nextBigNode");
    }

    private String getKeeperPhone() {
        return getIntent().getStringExtra("keeperPhone");
    }

    private String getKeeperName() {
        return getIntent().getStringExtra("keeperName");
    }

    private String getSmallNodeId() {
        return getIntent().getStringExtra("smallNodeId");
    }

    private void showSubmit() {
        // Shows the bar only when status is not 1 and every step is checked, e.g. 5 of 5 shows it
        // and 4 of 5 hides it.
        if (getBigNode().status != 1 && getBigNode().smallNodesCheck == getBigNode().smallNodesTotal) {
            mLayoutBottom.setVisibility(View.VISIBLE);
            mTvContent.setText("您的管家\"" + getKeeperPhone() + "," + getKeeperName() + "\"已为您验收\"" + getBigNode().nodeName + "\"阶段每个小项的成果，现在请您做最后的确认。");
            mBtnSubmit.setText("确认验收\"" + getBigNode().nodeName + "\"阶段");
        } else {
            mLayoutBottom.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.mBtnSubmit)
    void checkBigNode() {
        StringBuilder builder = new StringBuilder();
        // With no next stage the message announces finishing all stages; otherwise it names the
        // current and next stage.
        if (getNextBigNode() == null) {
            builder.append("验收“交付审核”后，将完成所有装修环节验收！确认验收吗？");
        } else {
            builder.append("验收");
            builder.append("“");
            builder.append(getBigNode().nodeName);
            builder.append("”");
            builder.append("后，将进入“");
            builder.append(getNextBigNode().nodeName);
            builder.append("”阶段，确认验收吗？");
        }
        new CommonDialog(this)
                .setDialogMessage(builder.toString())
                .setDialogLeftBtn("取消")
                .setDialogLeftBtn(CommonDialog::dismiss)
                .setDialogRightBtn("确认验收")
                .setDialogRightBtn(dialog -> {
                    dialog.dismiss();
                    mPresenter.checkBigNode(getBigNode().id);
                })
                .show();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.renovation_tab_viewpager_layout;
    }

    @Override
    public void showSmallNode(List<SmallNodeEntity> list) {
        showContentView();
        mAdapter.setList(list);
        // On a null or empty list the pager gets no adapter, but showSubmit below still runs.
        if (list != null && list.size() > 0) {
            List<Fragment> fragments = new ArrayList<>();
            for (SmallNodeEntity entity : list) {
                fragments.add(RenovationItemFragment.getInstance(getBigNode().id, entity.id));
            }
            mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
            // A limit equal to the fragment count keeps every page alive, so switching tabs never
            // recreates a fragment.
            mViewPager.setOffscreenPageLimit(fragments.size());
            // An explicit step id wins over the saved position; if no step matches, no selection
            // call is made here.
            if (!TextUtils.isEmpty(getSmallNodeId())) {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.equals(getSmallNodeId(), list.get(i).id)) {
                        mAdapter.setCurrentSelect(i);
                        mViewPager.setCurrentItem(i);
                        break;
                    }
                }
            } else {
                // The saved index is passed as it is, with no check against the list size.
                mAdapter.setCurrentSelect(SaveData.getSmallNodePos(getBigNode().id));
                mViewPager.setCurrentItem(SaveData.getSmallNodePos(getBigNode().id));
            }
        }
        showSubmit();
    }

    @Override
    public void checkBigNodeSuccess(String message) {
        // Hides the bar before HomeActivity is started with 3.
        mLayoutBottom.setVisibility(View.GONE);
        HomeActivity.start(this, 3);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRead(SamllNodeReadEvent event) {
        // Assumes the read event belongs to the currently selected tab and lowers that item's
        // unread count.
        mAdapter.getItem(mAdapter.getCurrentSelect()).unread--;
        mAdapter.notifyItemChanged(mAdapter.getCurrentSelect());
        mBigNodesBean.notReading--;
        showSubmit();
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first so a fullscreen video leaves landscape.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // When the video manager consumes back by leaving fullscreen, the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // Frees every player once the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
