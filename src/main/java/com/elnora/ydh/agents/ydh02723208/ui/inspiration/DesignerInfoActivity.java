/*
 * Shows one designer's profile, follow state and published works, and lets the user follow the
 * designer or open a chat. onInit reads the designer id and fires three presenter requests; all
 * their answers come back through dataResult, dispatched by method name. The follow flag
 * isCollected and the loaded profile bean are shared state read by the follow action and the chat
 * entry. The EventBus registration made in onInit is undone in onDestroy, and one event code
 * re-runs the follow check.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.DesignerHeadHolder;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.p.DesignerPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class DesignerInfoActivity extends BaseTitleActivity<DesignerPresenter> implements DataViewCallBack {
    /**
     * Logs the id and opens the screen with it as the single argument; onInit expects the id under
     * the "p0" extra.
     */
    public static void start(String id) {
        Timber.tag("ddk.tb").d("设计师基础id = " + id);
        AppManager.getInstance().openActivity(DesignerInfoActivity.class, id);
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.app_bar)
    RelativeLayout mAppBar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.to_designer)
    TextView mTvDesigner;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.down_text)
    TextView mDown;
    @BindView(R.id.tv_count)
    TextView tv_count;
    private DesignerZuopinAdapter mAdapter;
    private DesignerHeadHolder mHolder;
    /**
     * Null until getDesignerInfo succeeds; toDesigner checks it before use.
     */
    private DesignerVo.RecordsBean mDesignerDetailBean;
    private String mDesignerId;
    /**
     * Local mirror of whether the stored user follows this designer. It is set from the server
     * check and flipped after each follow toggle.
     */
    private boolean isCollected = false;
    private int page = 1;
    private int pagesize = 10;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Registered first so events arrive for the whole life of the screen. onDestroy
        // unregisters; without that, EventBus would keep holding this activity.
        EventBus.getDefault().register(this);
        bindContentView(R.layout.designer_layout);
        setTitle("设计师");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        setDownText("关注TA");
        setDownTextColor(R.color.color333333);
        mDesignerId = getIntent().getStringExtra("p0");
        initRecyclerview();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh starts over at page 1 and reloads the works list, which
                // dataResult then replaces wholesale.
                page = 1;
                mPersenter.selectInspirationByDesignerId(mDesignerId);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
            }
        });
        // The three requests are independent, and this code does not rely on the order of their
        // answers; each is handled by its own case in dataResult.
        mPersenter.getDesignerInfo(mDesignerId);
        mPersenter.isCollectedDesigner(mDesignerId, SaveData.getUserID());
        mPersenter.selectInspirationByDesignerId(mDesignerId);
    }

    @Override
    public DesignerPresenter initViewCall() {
        return new DesignerPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg msg) {
        // Only code 1014 is handled; it re-runs the follow check for the current user id. Other
        // codes are ignored, and delivery happens on the main thread.
        switch (msg.getMsg()) {
            case 1014:
                mPersenter.isCollectedDesigner(mDesignerId, SaveData.getUserID());
                break;
        }
    }

    private void initRecyclerview() {
        mAdapter = new DesignerZuopinAdapter();
        // Two columns, with 15dp and 10dp spacing converted to pixels for the grid divider.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(this, 15), DensityUtils.dp2px(this, 10), true, true, true));
        //表头
        View headerView = View.inflate(this, R.layout.designer_head_layout, null);
        // The header is inflated once and wrapped in mHolder, which getDesignerInfo later fills
        // with the profile.
        mHolder = new DesignerHeadHolder(headerView);
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the id of the adapter item at the clicked position.
                DetailInspirationWithGoodsActivity.start(DesignerInfoActivity.this, mAdapter.getItem(position).getId());
            }
        });
    }

    /**
     * Results are routed by presenter method name, and each case casts data to its own type. The
     * presenter must send the matching type for each name, or the cast throws ClassCastException.
     */
    @Override
    public void dataResult(boolean result, String methodName, Object data, String msg) {
        if (result) {
            switch (methodName) {
                case "getDesignerInfo":
                    mDesignerDetailBean = (DesignerVo.RecordsBean) data;
                    mHolder.initData(mDesignerDetailBean);
                    tv_count.setText("已为" + mDesignerDetailBean.designerSale + "位客人服务");
                    // The chat entry is shown only when the designer has a non-empty chat id,
                    // which toDesigner also requires.
                    if (!TextUtils.isEmpty(mDesignerDetailBean.huanxinId)) {
                        mTvDesigner.setVisibility(View.VISIBLE);
                    } else {
                        mTvDesigner.setVisibility(View.GONE);
                    }
                    tv_count.setText("已为" + mDesignerDetailBean.designerSale + "位客人服务");
                    break;
                case "isCollectedDesigner":
                    //判断是否收藏
                    String userId = SaveData.getUserID();
                    // The response is read as a comma-separated id list and matched by whole
                    // element. For "12,35,7", user "35" is following while user "3" is not. An
                    // empty stored user id always reads as not following.
                    if (!TextUtils.isEmpty(userId) && Arrays.asList(data.toString().split(",")).contains(userId)) {

                        isCollected = true;
                        setDownText("已关注");
                    } else {
                        isCollected = false;
                        setDownText("关注TA");
                    }
                    break;
                case "collectedOrCancelDesigner":
                    //收藏设计师或取消收藏
                    isCollected = !isCollected;
                    if (isCollected) {
                        setDownText("已关注");
                    } else {
                        setDownText("关注TA");
                    }

                    break;
                case "selectInspirationByDesignerId":
                    List<InspirationBean> list = (List<InspirationBean>) data;
                    // setList replaces the whole list, so each successful load resets the grid to
                    // this response.
                    mAdapter.setList(list);
                    refreshLayout.finishRefreshing();
                    break;
            }
        } else {
            switch (methodName) {
                case "getDesignerInfo":
                    showToast("获取设计师信息失败");
                    break;
                // A failed follow check leaves isCollected and the label as they were.
                case "isCollectedDesigner":

                    break;
                case "selectInspirationByDesignerId":
                    // The refresh indicator is stopped on failure too, so the pull-to-refresh
                    // spinner does not stay running.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefreshing();
                    }
                    break;
            }
        }

    }

    @Override
    public void refresh() {

    }

    @Override
    public void showToast(String msg) {

    }

    //关注 取消关注
    @Override
    public void down() {
        // The toggle is sent only when a user id is stored; otherwise nothing happens beyond
        // super.down(). The label changes later, when dataResult handles the response.
        super.down();
        if (!TextUtils.isEmpty(SaveData.getUserID())) {
            mPersenter.collectedOrCancelDesigner(mDesignerId, SaveData.getUserID());
        }
    }

    //跳转设计师
    @OnClick(R.id.to_designer)
    void toDesigner() {
        // Needs the loaded profile and a chat id. The name and full avatar URL (image base URL
        // plus the head path) are cached under that chat id before the session screen opens.
        if (mDesignerDetailBean != null && !TextUtils.isEmpty(mDesignerDetailBean.huanxinId)) {
            UserCacheManager.save(mDesignerDetailBean.huanxinId, mDesignerDetailBean.designerName, UrlConstants.getImageUrl() + mDesignerDetailBean.designerHead);
            SessionListActivity.start(this, mDesignerDetailBean.huanxinId);
        }

    }

    /**
     * Grid adapter for the designer's works using item_designer_zuopin. Each cell shows the
     * thumbnail, with a default image as placeholder, and the title.
     */
    class DesignerZuopinAdapter extends BaseQuickAdapter<InspirationBean, BaseViewHolder> {

        public DesignerZuopinAdapter() {
            super(R.layout.item_designer_zuopin);
        }

        @Override
        protected void convert(BaseViewHolder helper, InspirationBean item) {
            ImageLoader.with(getContext()).setNetworkUrl(item.getThumbnailImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
            helper.setText(R.id.tv_text, item.getTitle());
        }
    }

}
