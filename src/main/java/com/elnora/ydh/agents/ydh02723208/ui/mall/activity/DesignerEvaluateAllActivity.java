/*
 * Shows a designer's reviews as a wrapping row of category tags with counts, above a paged comment
 * list inside a pull-to-refresh layout. onInit reads the designer id, sets up both lists and the
 * refresh listener, then asks the presenter for category counts. The count reply builds the tags,
 * selects the first one, sets mType from its label and starts a refresh, whose onRefresh requests
 * page 1 of comments. Pull-to-refresh, load-more and tag taps all call getCommentListByDesigner
 * with the shared page, pageSize and mType fields, and dataResult routes each presenter reply by
 * its type string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerCommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerCommentItem;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.DesignerCommentAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.EvaluateCountTagAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CommentPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

//设计师评价页面
public class DesignerEvaluateAllActivity extends BaseTitleActivity<CommentPresenter> implements DataViewCallBack {
    @BindView(R.id.tag_list)
    RecyclerView mTagList;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    /**
     * Bound but hidden in onInit; nothing else in this class reads it.
     */
    @BindView(R.id.check)
    CheckBox check;

    private EvaluateCountTagAdapter mAdapter;
    private DesignerCommentAdapter mCommentAdapter;

    /**
     * Taken from the "p0" intent extra and passed unchanged to every presenter call, so a missing
     * extra sends null to each request.
     */
    private String mDesignerId;
    /**
     * Category code sent with every list request: 0 to 5 match the labels "好评", "差评", "最新", "有图",
     * "追加" and "中评", and 6 covers any other label, such as "全部". It stays 0 until the count reply
     * selects the first tag.
     */
    private int mType = 0;

    /**
     * One-based page number. It is reset to 1 by refresh or a tag change, raised before load-more
     * and lowered again if a load-more fails; dataResult reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private int pageSize = 10;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.evaluate_all_layout);
        setTitle("设计师评价");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));

        check.setVisibility(View.GONE);

        // The designer id must be set before initTag, initRecyclerview and the count request
        // below, because every request reads it.
        mDesignerId = getIntent().getStringExtra("p0");

        initTag();
        initRecyclerview();
        RefreshUtil.initRefresh(this, refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes dataResult replace the list and stop the refresh indicator,
                // rather than append.
                page = 1;
                mPersenter.getCommentListByDesigner(mDesignerId, page, pageSize, mType);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request; the failure branch of dataResult lowers it again so
                // the same page is asked for next time.
                page++;
                mPersenter.getCommentListByDesigner(mDesignerId, page, pageSize, mType);
            }
        });

        // The comment list is not requested here; its first page is loaded only after this count
        // reply calls startRefresh.
        mPersenter.getCommentCountByDesigner(mDesignerId);
    }

    @Override
    public CommentPresenter initViewCall() {
        return new CommentPresenter(this);
    }

    //评论数标签（好评、差评、最新、有图、追加、中评）
    private void initTag() {
        mAdapter = new EvaluateCountTagAdapter();

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        mTagList.setLayoutManager(manager);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mTagList.setAdapter(mAdapter);
        mTagList.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(this, 5), DensityUtils.dp2px(this, 10), true));

        //这个方法，在刷新的时候可以取消闪烁哦，亲
        mTagList.getItemAnimator().setChangeDuration(0);

        // Child clicks on tags are received but ignored.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tag that is already selected does nothing and reloads nothing.
                if (mAdapter.getCurrentSelect() != position) {
                    mAdapter.setCurrentSelect(position);

                    // Labels are matched by substring in this order, so "差评3" gives 1 and "全部12"
                    // matches none and gives 6. This mapping must stay the same as the one in the
                    // count reply of dataResult.
                    if (mAdapter.getItem(position).contains("好评")) {
                        mType = 0;
                    } else if (mAdapter.getItem(position).contains("差评")) {
                        mType = 1;
                    } else if (mAdapter.getItem(position).contains("最新")) {
                        mType = 2;
                    } else if (mAdapter.getItem(position).contains("有图")) {
                        mType = 3;
                    } else if (mAdapter.getItem(position).contains("追加")) {
                        mType = 4;
                    } else if (mAdapter.getItem(position).contains("中评")) {
                        mType = 5;
                    } else {
                        mType = 6;
                    }

                    // A new category starts again from page 1, so its results replace the old list
                    // instead of being appended to it.
                    page = 1;
                    mPersenter.getCommentListByDesigner(mDesignerId, page, pageSize, mType);
                }
            }
        });
    }

    //评论列表
    private void initRecyclerview() {
        mCommentAdapter = new DesignerCommentAdapter();

        // The list's own vertical scrolling is turned off; more pages come from the refresh
        // layout's load-more.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCommentAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayoutManager.VERTICAL, 20, R.color.colorf4f4f4));

        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void dataResult(boolean state, String type, Object clazz, String msg) {
        if (state) {
            switch (type) {
                case "getCommentListByDesigner":
                    DesignerCommentBean commentBean = (DesignerCommentBean) clazz;
                    List<DesignerCommentItem> comments = commentBean.getRecords();

                    // The page field is read when the reply arrives, so page 1 replaces the
                    // adapter data and later pages are appended.
                    if (page == 1) {
                        refreshLayout.finishRefreshing();
                        mCommentAdapter.setList(comments);
                    } else {
                        refreshLayout.finishLoadmore();
                        mCommentAdapter.addData(comments);
                    }

                    // Load-more stays on until every comment is shown. For example, with a total
                    // of 23 and pageSize 10, pages 1 and 2 leave 20 of 23 loaded, and page 3
                    // brings it to 23, which turns load-more off.
                    if (mCommentAdapter.getData().size() >= commentBean.getTotal()) {
                        refreshLayout.setEnableLoadmore(false);
                    } else {
                        refreshLayout.setEnableLoadmore(true);
                    }
                    break;
                case "getCommentCountByDesigner":
                    JSONObject jsonObject = (JSONObject) clazz;
                    // Keys "0" to "6" are the same category codes that mType sends with list
                    // requests.
                    int goodCount = jsonObject.getInteger("0");//好评
                    int badCount = jsonObject.getInteger("1");//差评
                    int latestCount = jsonObject.getInteger("2");//最新
                    int withPhotoCount = jsonObject.getInteger("3");//有图
                    int appendCount = jsonObject.getInteger("4");//追加
                    int mediumCount = jsonObject.getInteger("5");//中评
                    int allCount = jsonObject.getInteger("6");//全部的
                    // Categories with a zero count get no tag. Tags are added in this order: all,
                    // good, bad, latest, with photo, appended, medium. For example, counts of all
                    // 5 and good 5 with the rest zero give the tags "全部5" and "好评5".
                    if (allCount != 0) {
                        mAdapter.addData("全部" + allCount);
                    }
                    if (goodCount != 0) {
                        mAdapter.addData("好评" + goodCount);
                    }
                    if (badCount != 0) {
                        mAdapter.addData("差评" + badCount);
                    }
                    if (latestCount != 0) {
                        mAdapter.addData("最新" + latestCount);
                    }
                    if (withPhotoCount != 0) {
                        mAdapter.addData("有图" + withPhotoCount);
                    }
                    if (appendCount != 0) {
                        mAdapter.addData("追加" + appendCount);
                    }
                    if (mediumCount != 0) {
                        mAdapter.addData("中评" + mediumCount);
                    }
                    // If every count is zero, no tag is selected and mType keeps its value, but
                    // the refresh below still runs.
                    if (mAdapter.getData().size() > 0) {
                        mAdapter.setCurrentSelect(0);

                        // This is the same label-to-code mapping as in the tap handler. With "全部5"
                        // first in the example above, mType becomes 6.
                        if (mAdapter.getItem(0).contains("好评")) {
                            mType = 0;
                        } else if (mAdapter.getItem(0).contains("差评")) {
                            mType = 1;
                        } else if (mAdapter.getItem(0).contains("最新")) {
                            mType = 2;
                        } else if (mAdapter.getItem(0).contains("有图")) {
                            mType = 3;
                        } else if (mAdapter.getItem(0).contains("追加")) {
                            mType = 4;
                        } else if (mAdapter.getItem(0).contains("中评")) {
                            mType = 5;
                        } else {
                            mType = 6;
                        }
                    }
                    // Starting the refresh fires onRefresh, which requests page 1 with the mType
                    // chosen above.
                    refreshLayout.startRefresh();
                    break;
            }
        } else {
            switch (type) {
                case "getCommentListByDesigner":
                    // On failure, the indicator for that request is stopped and a failed
                    // load-more page is stepped back so it is requested again; the list is left as
                    // it is.
                    if (page == 1) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                        page--;
                    }
                    break;
            }
        }
    }

    /**
     * Left empty; this screen reloads through the refresh layout instead.
     */
    @Override
    public void refresh() {

    }


    /**
     * Left empty, so messages passed here are not shown.
     */
    @Override
    public void showToast(String content) {

    }
}
