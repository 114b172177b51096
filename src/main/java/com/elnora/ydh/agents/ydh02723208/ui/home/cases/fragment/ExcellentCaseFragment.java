/*
 * Shows case cards in a two-column staggered list under a header of four filter rows (house type,
 * style, area, price), and pages through results from the presenter. Each tag click turns the
 * chosen label into string filter fields and calls refreshCase, which resets to page 1. Load-more
 * asks for the next page with the same fields. The presenter answers through showStyle, which
 * fills the style row, and showCase, which replaces or appends cards and ends paging. initView
 * must run initHeadFilter before the header is attached, and initData requests the style tags.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.ExcellentCasePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.ExcellentCaseView;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.CaseStyleTagAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.CaseTagAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.ExcellentCaseAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.weight.BaseSwipeRefreshLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 功能描述：精品案例fragment
 */
public class ExcellentCaseFragment extends BaseMvpFragment<ExcellentCasePresenter> implements ExcellentCaseView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipeRefreshLayout)
    BaseSwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds the case cards; the filter header is added to it as a header view, so the header
     * scrolls with the list.
     */
    private ExcellentCaseAdapter mExcellentCaseAdapter;
    private CaseStyleTagAdapter mHouseStyleTagAdapter;
    private CaseTagAdapter mHouseTypeTagAdapter;
    private CaseTagAdapter mAreaTagAdapter;
    private CaseTagAdapter mPriceTagAdapter;
    private View mHeadView;
    /**
     * The "All" labels clear their row's filter; they have a highlighted background only while no
     * tag in that row is selected.
     */
    TextView mTvAllHouseType,mTvAllHouseStyle,mTvAllArea,mTvAllPrice;
    RecyclerView mAllHouseTypeList,mAllHouseStyleList,mAllAreaList,mAllPriceList;
    /**
     * 1-based page index: refreshCase resets it to 1 and load-more increments it. showCase reads
     * it to choose between replacing the list and appending to it.
     */
    private int mPage = 1;
    /**
     * Also the end-of-data threshold in showCase: a reply shorter than 20 stops further load-more.
     */
    private int mPageSize = 20;
    private View mNoDataView;
    /**
     * Filter values; an empty string means no filter on that field. Every request sends all six,
     * so load-more keeps the filters of the last refresh.
     */
    private String houseType = "";
    private String style = "";
    private String minArea = "";
    private String maxArea = "";
    private String minPrice = "";
    private String maxPrice = "";

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come first: it creates mHeadView, which addHeaderView below needs.
        initHeadFilter();
        mExcellentCaseAdapter = new ExcellentCaseAdapter();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL));
        // Gap sizes are given in mm (43 and 30) and converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),43),AutoSizeUtils.mm2px(getActivity(),30),true));
        mRecyclerView.setAdapter(mExcellentCaseAdapter);
        mExcellentCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the plan detail for the clicked case's id, passing mode 1.
                PlanDesignDetailActivity.start(getActivity(),1,mExcellentCaseAdapter.getItem(position).id);
            }
        });

        mExcellentCaseAdapter.addHeaderView(mHeadView);
    }

    @Override
    public void initData() {
        // The indicator is shown before the listeners are attached; showCase or onPause stops it.
        mSwipeRefreshLayout.startRefresh();
        //设置下拉刷新监听事件
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshCase();
                    }
                });

        //监听上拉加载
        mExcellentCaseAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page goes up before the request, so the reply arrives with mPage > 1 and
            // showCase appends instead of replacing.
            mPage++;
            mPresenter.betterQuote(mPage,mPageSize,houseType,style,minArea,maxArea,minPrice,maxPrice);
        });
        // Fetches the style list; the reply fills the style tag row through showStyle.
        mPresenter.decorateStyleDetailListAll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the indicator so it does not keep running while the fragment is paused.
        mSwipeRefreshLayout.stopRefresh();
    }

    @Override
    protected ExcellentCasePresenter initPresenter(UIController uiController) {
        return new ExcellentCasePresenter(uiController, this);
    }

    /**
     * Inflates the filter header and looks up its views, including the no-data view that showCase
     * toggles. It fills the fixed house-type, area and price tags, with the style tags coming from
     * showStyle. It then gives each row a horizontal list and wires the tag and "All" click
     * handlers.
     */
    private void initHeadFilter(){
        mHeadView = View.inflate(getActivity(), R.layout.excellent_case_head_layout, null);
        mTvAllHouseType = mHeadView.findViewById(R.id.mTvAllHouseType);
        mTvAllHouseStyle = mHeadView.findViewById(R.id.mTvAllHouseStyle);
        mTvAllArea = mHeadView.findViewById(R.id.mTvAllArea);
        mTvAllPrice = mHeadView.findViewById(R.id.mTvAllPrice);
        mAllHouseTypeList = mHeadView.findViewById(R.id.mAllHouseTypeList);
        mAllHouseStyleList = mHeadView.findViewById(R.id.mAllHouseStyleList);
        mAllAreaList = mHeadView.findViewById(R.id.mAllAreaList);
        mAllPriceList = mHeadView.findViewById(R.id.mAllPriceList);
        mNoDataView = mHeadView.findViewById(R.id.no_data_lin);
        mHouseTypeTagAdapter = new CaseTagAdapter();
        mHouseStyleTagAdapter = new CaseStyleTagAdapter();
        mAreaTagAdapter = new CaseTagAdapter();
        mPriceTagAdapter = new CaseTagAdapter();
        // The click handlers map positions in these lists to filter values, so reordering or
        // inserting labels changes what is sent.
        mHouseTypeTagAdapter.addData("一居");
        mHouseTypeTagAdapter.addData("两居");
        mHouseTypeTagAdapter.addData("三居");
        mHouseTypeTagAdapter.addData("四居");
        mHouseTypeTagAdapter.addData("五居以上");
        // The middle entries must keep the "low-high" plus m² format for the split in the area
        // handler. The first and last entries are recognised only by position.
        mAreaTagAdapter.addData("60m²以下");
        mAreaTagAdapter.addData("61-80m²");
        mAreaTagAdapter.addData("81-100m²");
        mAreaTagAdapter.addData("101-120m²");
        mAreaTagAdapter.addData("121-150m²");
        mAreaTagAdapter.addData("151-200m²");
        mAreaTagAdapter.addData("201m²以上");
        // Prices are in units of 10,000. Middle entries must be "low-high" whole numbers followed
        // by the unit character, because the handler parses each side with Integer.parseInt.
        mPriceTagAdapter.addData("3万以下");
        mPriceTagAdapter.addData("3-5万");
        mPriceTagAdapter.addData("5-8万");
        mPriceTagAdapter.addData("8-12万");
        mPriceTagAdapter.addData("12-15万");
        mPriceTagAdapter.addData("15-20万");
        mPriceTagAdapter.addData("20-25万");
        mPriceTagAdapter.addData("25-30万");
        mPriceTagAdapter.addData("30万以上");


        mAllHouseTypeList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        mAllHouseTypeList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),20),0,false));
        mAllHouseTypeList.setAdapter(mHouseTypeTagAdapter);

        mAllHouseStyleList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        mAllHouseStyleList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),20),0,false));
        mAllHouseStyleList.setAdapter(mHouseStyleTagAdapter);

        mAllAreaList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        mAllAreaList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),20),0,false));
        mAllAreaList.setAdapter(mAreaTagAdapter);

        mAllPriceList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL, false));
        mAllPriceList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(),20),0,false));
        mAllPriceList.setAdapter(mPriceTagAdapter);

        // Each tag click highlights the tag, removes the "All" highlight for that row, sets the
        // row's filter and reloads from page 1.
        mHouseTypeTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            mHouseTypeTagAdapter.setCurrentSelect(position);
            mTvAllHouseType.setBackgroundResource(R.color.colorTransparent);
            // The value is built from the position, not the label: position 1 gives "2" followed
            // by the same unit character.
            houseType = (position + 1) +"居";
            refreshCase();
        });
        mHouseStyleTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            mHouseStyleTagAdapter.setCurrentSelect(position);
            mTvAllHouseStyle.setBackgroundResource(R.color.colorTransparent);
            // The style filter is the clicked entity's title.
            style = mHouseStyleTagAdapter.getItem(position).title;
            refreshCase();
        });
        mAreaTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAreaTagAdapter.setCurrentSelect(position);
            mTvAllArea.setBackgroundResource(R.color.colorTransparent);
            // First tag: upper bound 60 only; last tag: lower bound 201 only. Otherwise, for
            // example, "81-100m²" becomes "81-100" and splits into min "81" and max "100".
            if (position == 0){
                maxArea = "60";
                minArea = "";
            } else if (position == mAreaTagAdapter.getData().size()-1){
                minArea = "201";
                maxArea = "";
            }else{
                String[] split = mAreaTagAdapter.getItem(position).replace("m²","").split("-");
                minArea = split[0];
                maxArea = split[1];
            }
            refreshCase();
        });
        mPriceTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPriceTagAdapter.setCurrentSelect(position);
            mTvAllPrice.setBackgroundResource(R.color.colorTransparent);
            if (position == 0){
                //3万以下
                maxPrice = "30000";
                minPrice = "";
            } else if (position == mPriceTagAdapter.getData().size()-1){
                //30万以上
                minPrice = "300000";
                maxPrice = "";
            }else{
                // Example: "8-12" followed by the unit becomes "8-12", which splits into 8 and 12
                // and yields min "80000" and max "120000".
                String[] split = mPriceTagAdapter.getItem(position).replace("万","").split("-");
                minPrice = String.valueOf(Integer.parseInt(split[0])*10000);
                maxPrice = String.valueOf(Integer.parseInt(split[1])*10000);
            }
            refreshCase();
        });

        // "All" handlers restore the highlight, clear the tag selection with -1, empty the row's
        // filter fields and reload.
        mTvAllHouseType.setOnClickListener(v->{
            mTvAllHouseType.setBackgroundResource(R.drawable.case_filter_tag_bg);
            mHouseTypeTagAdapter.setCurrentSelect(-1);
            houseType = "";
            refreshCase();
        });
        mTvAllHouseStyle.setOnClickListener(v->{
            mTvAllHouseStyle.setBackgroundResource(R.drawable.case_filter_tag_bg);
            mHouseStyleTagAdapter.setCurrentSelect(-1);
            style = "";
            refreshCase();
        });
        mTvAllArea.setOnClickListener(v->{
            mTvAllArea.setBackgroundResource(R.drawable.case_filter_tag_bg);
            mAreaTagAdapter.setCurrentSelect(-1);
            maxArea = "";
            minArea = "";
            refreshCase();
        });
        mTvAllPrice.setOnClickListener(v->{
            mTvAllPrice.setBackgroundResource(R.drawable.case_filter_tag_bg);
            mPriceTagAdapter.setCurrentSelect(-1);
            minPrice = "";
            maxPrice = "";
            refreshCase();
        });
    }

    /**
     * Resetting to page 1 makes showCase replace the list and lets load-more start again from the
     * first page.
     */
    private void refreshCase() {
        mPage = 1;
        mPresenter.betterQuote(mPage, mPageSize,houseType,style,minArea,maxArea,minPrice,maxPrice);
    }

    @Override
    public void showStyle(List<HouseStyleEntity> houseStyleEntities) {
        // A null or empty reply leaves the current style tags as they are.
        if (!(houseStyleEntities == null || houseStyleEntities.isEmpty())) {
            mHouseStyleTagAdapter.setList(houseStyleEntities);
        }
    }

    @Override
    public void showCase(List<CaseEntity> cases) {
        // Stops the indicator for both refresh and load-more replies.
        mSwipeRefreshLayout.stopRefresh();
        if (mPage == 1) {
            //刷新
            mExcellentCaseAdapter.setList(cases);
        } else {
            if (!(cases == null || cases.isEmpty())) {
                mExcellentCaseAdapter.addData(cases);
            }
        }

        // A full page (20 or more) means more may exist, so loadMoreComplete lets load-more fire
        // again. Anything shorter, or null, ends paging: for example, 7 cards calls loadMoreEnd.
        if (cases != null && cases.size() >= mPageSize) {
            mExcellentCaseAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mExcellentCaseAdapter.getLoadMoreModule().loadMoreEnd();
        }

        // The no-data view sits inside the header, so it appears above an empty list and hides
        // once any card is present.
        if (mExcellentCaseAdapter.getData().size() > 0) {
            mNoDataView.setVisibility(View.GONE);
        } else {
            mNoDataView.setVisibility(View.VISIBLE);
        }
    }
}
