/*
 * Shows a product's reviews, with count tags above a paged comment list. Start-up reads the goods
 * id and asks the presenter for per-type counts. The counts reply builds the tags, picks the first
 * one's type and starts a refresh. Refresh, load-more and tag taps all request a page for the
 * current type and goods id. Replies come back through dataResult, which either replaces or
 * appends the list and decides whether more pages remain.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;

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
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.EvaluateCountTagAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GoodsCommentAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CommentPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

public class GoodsEvaluateAllActivity extends BaseTitleActivity<CommentPresenter> implements DataViewCallBack {

    @BindView(R.id.tag_list)
    RecyclerView mTagList;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;


    /**
     * Holds tag labels such as "好评5", each a type text followed by its count; the selected index
     * decides which type is requested.
     */
    private EvaluateCountTagAdapter mAdapter;
    /**
     * Type code sent with each list request, "0" to "6"; it is replaced by the first tag's type
     * once the counts arrive.
     */
    private String mType = "0";
    private String mGoodsId = "";
    private GoodsCommentAdapter mCommentAdapter;

    /**
     * One-based page number; it is reset to 1 on refresh or tag change and rolled back when a
     * load-more request fails.
     */
    private int page = 1;

    private int pageSize = 10;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.evaluate_all_layout);
        setTitle("商品评价");
        setTitleBarColor(ContextCompat.getColor(this , R.color.colorFFFFFF));
        // The goods id arrives as the "p0" intent extra and is used for both the counts request
        // and every list request.
        mGoodsId = getIntent().getStringExtra("p0");

        initTag();
        initRecyclerview();

        RefreshUtil.initRefresh(this,refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1, so dataResult replaces the list instead of
                // appending to it.
                page = 1;
                mPersenter.getCommentList(page,mGoodsId,pageSize,mType);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request; if the request fails, dataResult steps
                // it back so the next load-more asks for the same page.
                page++;
                mPersenter.getCommentList(page,mGoodsId,pageSize,mType);

            }
        });
        // Only the counts are fetched here; the first list request happens after the counts reply
        // builds the tags.
        mPersenter.getCommentCountByGoodsId(mGoodsId);
    }

    @Override
    public CommentPresenter initViewCall() {
        return new CommentPresenter(this);
    }
    
    private void initTag() {
        mAdapter = new EvaluateCountTagAdapter();
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        mTagList.setLayoutManager(flexboxLayoutManager);
        //方向 主轴为水平方向，起点在左端。
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //左对齐
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        mTagList.setAdapter(mAdapter);
        mTagList.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(this,5),DensityUtils.dp2px(this,10),false));
        // A zero change duration stops the tag views from animating when the selection moves
        // between them.
        mTagList.getItemAnimator().setChangeDuration(0);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the tag that is already selected does nothing, which avoids a duplicate
                // reload.
                if (mAdapter.getCurrentSelect() != position) {
                    mAdapter.setCurrentSelect(position);
                    // The type comes from the label's text. The first match wins, and the "全部" tag
                    // matches none, so it falls through to "6".
                    if (mAdapter.getItem(position).contains("好评")) {
                        mType = "0";
                    }else if (mAdapter.getItem(position).contains("差评")) {
                        mType = "1";
                    }else if (mAdapter.getItem(position).contains("最新")) {
                        mType = "2";
                    }else if (mAdapter.getItem(position).contains("有图")) {
                        mType = "3";
                    }else if (mAdapter.getItem(position).contains("追加")) {
                        mType = "4";
                    }else if (mAdapter.getItem(position).contains("中评")) {
                        mType = "5";
                    }else {
                        mType = "6";
                    }
                    // Changing the type restarts paging, so the new first page replaces the old
                    // list.
                    page = 1;
                    mPersenter.getCommentList(page,mGoodsId,pageSize,mType);
                }
            }
        });
    }
    private void initRecyclerview() {

        mCommentAdapter = new GoodsCommentAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                // The comment list never scrolls vertically on its own, so vertical scrolling is
                // left to its parent.
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mCommentAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayoutManager.VERTICAL, 20, R.color.colorf4f4f4));
        mCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void dataResult(boolean isSuccess, String method, Object object, String showMsg) {
        if (isSuccess) {
            switch (method) {
                case "getCommentCountByGoodsId":
                    // The reply is expected to hold all seven keys, "0" to "6". A missing key
                    // would unbox null and throw.
                    JSONObject data = (JSONObject) object;
                    int good = data.getInteger("0");
                    int bad = data.getInteger("1");
                    int latest = data.getInteger("2");
                    int hasImage = data.getInteger("3");
                    int append = data.getInteger("4");
                    int mild = data.getInteger("5");
                    int count = data.getInteger("6");
                    // Tags are added only for non-zero counts, in a fixed order with "全部" first.
                    // For example, counts 6:12, 0:5, 1:0 give the tags "全部12" and "好评5".
                    if (count != 0) {
                        mAdapter.addData("全部" + count);
                    }
                    if (good != 0) {
                        mAdapter.addData("好评" + good);
                    }
                    if (bad != 0) {
                        mAdapter.addData("差评" + bad);
                    }
                    if (latest != 0) {
                        mAdapter.addData("最新" + latest);
                    }
                    if (hasImage != 0) {
                        mAdapter.addData("有图" + hasImage);
                    }
                    if (append != 0) {
                        mAdapter.addData("追加" + append);
                    }
                    if (mild != 0) {
                        mAdapter.addData("中评" + mild);
                    }
                    if (mAdapter.getData().size() > 0) {
                        // The first tag is selected by default. In the example above, "全部12"
                        // matches no text, so mType becomes "6".
                        mAdapter.setCurrentSelect(0);
                        if (mAdapter.getItem(0).contains("好评")) {
                            mType = "0";
                        }else if (mAdapter.getItem(0).contains("差评")) {
                            mType = "1";
                        }else if (mAdapter.getItem(0).contains("最新")) {
                            mType = "2";
                        }else if (mAdapter.getItem(0).contains("有图")) {
                            mType = "3";
                        }else if (mAdapter.getItem(0).contains("追加")) {
                            mType = "4";
                        }else if (mAdapter.getItem(0).contains("中评")) {
                            mType = "5";
                        }else {
                            mType = "6";
                        }
                    }
                    // Starting the refresh runs the listener's onRefresh, which loads page 1 for
                    // the type chosen above.
                    refreshLayout.startRefresh();
                    break;
                case "getCommentList":
                    CommentBean commentBean = (CommentBean) object;
                    List<CommentVo> commentVos = commentBean.getRecords();
                    // Page 1 replaces the list and ends the pull-to-refresh; later pages are
                    // appended and end the load-more spinner.
                    if (page == 1) {
                        refreshLayout.finishRefreshing();
                        mCommentAdapter.setList(commentVos);
                    } else {
                        refreshLayout.finishLoadmore();
                        mCommentAdapter.addData(commentVos);
                    }
                    // Load-more stays on while fewer items are shown than the server total. With a
                    // total of 23 and a page size of 10, it is still on after pages 1 and 2 (10,
                    // then 20 items) and turns off after page 3 (23 items).
                    if (mCommentAdapter.getData().size() < commentBean.getTotal()) {
                        refreshLayout.setEnableLoadmore(true);
                    }else {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    break;
            }
        }else {
            switch (method) {
                case "getCommentList":
                    // On failure, only the spinner is stopped for page 1, while a failed later
                    // page also undoes the page increment.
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

    @Override
    public void refresh() {

    }

    @Override
    public void showToast(String msg) {

    }
}
