/*
 * Shows designers in a sortable list, with a grid of featured products above it, refreshed by
 * pull-to-refresh. The fields page, sort, isDesc and content are the shared state behind every
 * getDesignerList request. Refresh, load-more and the sort controls each set them before they call
 * the presenter. Results come back through showProduct and showDesignerList. showDesignerList
 * reads page to decide whether the batch replaces the list or is appended to it, so page must be
 * set before each request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerProductEntity;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.elnora.ydh.agents.ydh02723208.ui.designer.adapter.DesignerHomeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.adapter.DesignerHomeExcellentProgramAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.p.DesignerHomePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.v.DesignerHomeView;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：设计师首页
 */
public class DesignerHomeActivity extends BaseMvpActivity<DesignerHomePresenter> implements DesignerHomeView {


    @BindView(R.id.condition_view)
    View conditionView;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.excellent_program_list)
    RecyclerView mProgramList;
    @BindView(R.id.excellent_program_view)
    View excellentProgramView;
    @BindView(R.id.icon_arrow1)
    ImageView iconArrow1;
    @BindView(R.id.icon_arrow2)
    ImageView iconArrow2;
    @BindView(R.id.icon_arrow3)
    ImageView iconArrow3;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    private DesignerHomeAdapter mAdapter;

    private DesignerHomeExcellentProgramAdapter mProgramAdapter;

    /**
     * Tap counters for the price, evaluate and comprehensive controls. Each counts taps since that
     * control was last chosen; an odd count means ascending.
     */
    private int clickPrice = 0;
    private int clickEvaluate = 0;
    private int clickComprehensive = 0;


    /**
     * Starts at 1. It resets to 1 on refresh or a sort change and goes up by one on load-more.
     */
    private int page = 1;
    /**
     * Empty until a sort control is tapped. clearAnimate then sets it to "5", "6" or "0".
     */
    private String sort = "";

    /**
     * Sent as text, "true" or "false", not as a boolean.
     */
    private String isDesc = "true";

    /**
     * Stays empty in this class; it is passed as the last argument of every designer request.
     */
    private String content = "";

    /**
     * Opens the screen through AppManager without any extras.
     */
    public static void start() {
        AppManager.getInstance().openActivity(DesignerHomeActivity.class);
    }

    @Override
    public DesignerHomePresenter initPresenter(UIController uiController) {
        return new DesignerHomePresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack()
                .setTitleContent("设计师");
        // Both adapters are built here, in initView, so they already exist when initData starts
        // the first refresh.
        initProgram();
        initRecyclerview();
    }

    @Override
    public void initData() {
        // RefreshUtil configures the layout, and startRefresh then triggers the first load.
        RefreshUtil.initRefresh(this, refreshLayout);
        refreshLayout.startRefresh();

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh reloads the featured products as well as the first designer page.
                mPresenter.selectInspirationTopList();
                // Must come before the request, because showDesignerList checks page == 1 to
                // replace the list and finish the refresh.
                page = 1;
                mPresenter.getDesignerList(page, sort, isDesc, content);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request. Example: after the first page, page becomes 2, and
                // that batch is appended.
                page++;
                mPresenter.getDesignerList(page, sort, isDesc, content);
            }
        });
    }

    private void initProgram() {
        mProgramAdapter = new DesignerHomeExcellentProgramAdapter();
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mProgramList.setLayoutManager(mLayoutManager);
        mProgramList.setAdapter(mProgramAdapter);
        // Change animations run in zero time, so updated cells redraw at once; requireNonNull
        // throws if the list has no item animator.
        Objects.requireNonNull(mProgramList.getItemAnimator()).setChangeDuration(0);
        // Spacing of 10 dp, converted to pixels, between the two grid columns and between rows.
        mProgramList.addItemDecoration(new ItemDividerGrid(DpUtils.dip2px(this, 10),
                DpUtils.dip2px(this, 10), true));

        mProgramAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DesignerProductEntity entity = mProgramAdapter.getItem(position);
                // Opens the product's detail page by its id.
                DetailInspirationWithGoodsActivity.start(DesignerHomeActivity.this, entity.id);
            }
        });
    }


    private void initRecyclerview() {
        mAdapter = new DesignerHomeAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        Objects.requireNonNull(mRecyclerView.getItemAnimator()).setChangeDuration(0);
        // The empty layout appears whenever the designer list has no items.
        mAdapter.setEmptyView(R.layout.empty_layout);

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The condition view shows once the scroll comes within 100 raw pixels of the
                // list's top. Example: list top 600, scrollY 450 is under 500 so it stays GONE,
                // while scrollY 520 makes it VISIBLE.
                if (Math.abs(scrollY) < mRecyclerView.getTop() - 100) {
                    conditionView.setVisibility(View.GONE);
                } else {
                    conditionView.setVisibility(View.VISIBLE);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                DesignerVo.RecordsBean entity = mAdapter.getItem(position);
                // Opens the designer's detail screen by the record's id.
                DesignerInfoDetailActivity.start(entity.id);
            }
        });

    }

    @Override
    public void showProduct(List<DesignerProductEntity> productEntity) {
        // The product section is hidden when the list is null or empty; the null check guards an
        // unbound view.
        mProgramAdapter.setList(productEntity);
        if (excellentProgramView != null) {
            excellentProgramView.setVisibility(productEntity != null && productEntity.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showDesignerList(List<DesignerVo.RecordsBean> data) {
        // A result that arrives while either the adapter or the refresh layout is null is dropped.
        if (mAdapter == null || refreshLayout == null) {
            return;
        }
        // Page 1 replaces the list, so a null list also clears it. Later pages append only
        // non-empty batches, and they close the load-more spinner instead.
        if (page == 1) {
            mAdapter.setList(data);
            refreshLayout.finishRefreshing();
        } else {
            if (data != null && data.size() > 0) {
                mAdapter.addData(data);
            }
            refreshLayout.finishLoadmore();
        }
        // Load-more stays on only when the batch held at least 20 items. Example: 20 keeps it
        // enabled, while 13 or null turns it off.
        refreshLayout.setEnableLoadmore(data != null && data.size() >= 20);
    }


    /**
     * The product link posts an EventMsg with code 1029 on the default EventBus. The three sort
     * controls call clearAnimate with indexes 0, 1 and 2.
     */
    @OnClick({R.id.more_product, R.id.price_view, R.id.evaluate_view, R.id.comprehensive_view})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.more_product:
                EventBus.getDefault().post(new EventMsg(1029));
                break;
            case R.id.price_view:
                clearAnimate(0);
                break;
            case R.id.evaluate_view:
                clearAnimate(1);
                break;
            case R.id.comprehensive_view:
                clearAnimate(2);
                break;
        }
    }

    /**
     * Selects one sort control. It resets the other two counters and arrows, sets sort, and flips
     * the direction on this control's tap count. It then reloads from page 1.
     */
    private void clearAnimate(int pos) {
        switch (pos) {
            case 0:
                clickEvaluate = 0;
                clickComprehensive = 0;
                this.sort = "5";
                iconArrow2.setImageResource(R.mipmap.icon_arrow_down);
                iconArrow3.setImageResource(R.mipmap.icon_arrow_down);
                // Odd counts sort ascending. Example: a first price tap gives 1, ascending with
                // the arrow up; a second tap gives 2, descending. Choosing evaluate in between
                // resets clickPrice to 0, so the next price tap is ascending again.
                clickPrice++;
                //升序
                if (clickPrice % 2 == 1) {
                    this.isDesc = "false";
                    iconArrow1.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    this.isDesc = "true";
                    iconArrow1.setImageResource(R.mipmap.icon_arrow_down);
                }
                break;
            case 1:
                clickPrice = 0;
                clickComprehensive = 0;
                this.sort = "6";
                iconArrow1.setImageResource(R.mipmap.icon_arrow_down);
                iconArrow3.setImageResource(R.mipmap.icon_arrow_down);
                clickEvaluate++;
                //升序
                if (clickEvaluate % 2 == 1) {
                    this.isDesc = "false";
                    iconArrow2.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    this.isDesc = "true";
                    iconArrow2.setImageResource(R.mipmap.icon_arrow_down);
                }
                break;
            case 2:
                clickPrice = 0;
                clickEvaluate = 0;
                this.sort = "0";
                iconArrow1.setImageResource(R.mipmap.icon_arrow_down);
                iconArrow2.setImageResource(R.mipmap.icon_arrow_down);
                clickComprehensive++;
                //升序
                if (clickComprehensive % 2 == 1) {
                    this.isDesc = "false";
                    iconArrow3.setImageResource(R.mipmap.icon_arrow_up);
                } else {
                    this.isDesc = "true";
                    iconArrow3.setImageResource(R.mipmap.icon_arrow_down);
                }
                break;
        }
        // Resetting to page 1 makes showDesignerList replace the list rather than append, and it
        // also finishes the refresh state.
        page = 1;
        mPresenter.getDesignerList(page, sort, isDesc, content);
    }

    @Override
    public int setContentLayoutId() {
        // The layout inflated for this screen; it must contain every view bound above.
        return R.layout.designer_home_layout;
    }
}
