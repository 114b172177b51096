/*
 * Lists decoration styles in a vertical filter list and the plans of the selected style in a
 * two-column grid. initData asks the presenter for all styles. showHouseStyleData then fills the
 * filter, selects the first entry and requests its plans, and showPlanData replaces the grid with
 * the result. Tapping another style repeats the plan request for that style, and tapping a plan
 * opens KujialePlanActivity with its house type id, id and name. Every plan request carries the
 * typeId from the launch intent, page 1 and a page size of 100.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.adapter.HousesStyleFilterAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.plan.adapter.HousesStyleShowAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.v.PlanView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.List;

public class PlanHousesStyleActivity extends BaseMvpActivity<PlanPresenter> implements PlanView {

    HousesStyleFilterAdapter filterAdapter;
    HousesStyleShowAdapter showAdapter;
    @BindView(R.id.plan_houses_style_filter)
    RecyclerView filterListView;
    @BindView(R.id.plan_houses_style_show)
    RecyclerView showListView;
    /**
     * Type id from the launch intent, sent with every plan request; it stays empty until initData
     * reads it.
     */
    private String mTypeId = "";
    /**
     * Neither paging value changes here, so each request asks for page 1 with up to 100 plans, and
     * both are sent as strings.
     */
    private int pageNum = 1;
    private String pageSize = "100";

    public static void start(Context mContext, String typeId) {
        Intent intent = new Intent(mContext, PlanHousesStyleActivity.class);
        intent.putExtra("typeId", typeId);
        mContext.startActivity(intent);
    }

    @Override
    public PlanPresenter initPresenter(UIController mUIController) {
        return new PlanPresenter(mUIController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("全屋设计").setTitleStyleBold();
        initListView();
    }

    @Override
    public void initData() {
        mPresenter.selectAllDecorationStyleList();
        mTypeId = getIntent().getStringExtra("typeId");
    }

    private void initListView() {
        filterListView.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new HousesStyleFilterAdapter();
        filterListView.setAdapter(filterAdapter);
        // p is the tapped position; it becomes the current selection, and that item's id drives
        // the plan request.
        filterAdapter.setOnItemClickListener((a, v, p) -> {
            filterAdapter.setCurrentSelect(p);
            mPresenter.selectListByStyleId(filterAdapter.getItem(filterAdapter.getCurrentSelect()).id, mTypeId, String.valueOf(pageNum), pageSize);
        });


        showListView.setLayoutManager(new GridLayoutManager(this, 2));
        // Puts 15 dp gaps, converted to pixels, between the grid cells.
        showListView.addItemDecoration(new ItemDividerGrid(DpUtils.dip2px(this, 15), DpUtils.dip2px(this, 15), true, true));
        showAdapter = new HousesStyleShowAdapter();
        showListView.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener((a, v, p) -> {
            PlanEntity item = showAdapter.getItem(p);
            // The item is null-checked before launching, so a missing item at the tapped position
            // does nothing.
            if (item != null) {
                KujialePlanActivity.start(this, item.houseTypeId, item.id, item.name);
            }
        });
    }

    @Override
    public void showHouseStyleData(List<HouseStyleEntity> list) {
        filterAdapter.setList(list);
        // With no styles, nothing is selected and no plan request is sent, so the grid stays as it
        // was.
        if (filterAdapter.getData().size() > 0) {
            filterAdapter.setCurrentSelect(0);
            mPresenter.selectListByStyleId(filterAdapter.getItem(filterAdapter.getCurrentSelect()).id, mTypeId, String.valueOf(pageNum), pageSize);
        }
    }

    @Override
    public void showHouseTypeData(List<HouseTypeVo> list) {

    }

    @Override
    public void showPlanData(List<PlanEntity> list) {
        // Replaces the grid contents with the new list rather than appending to them.
        showAdapter.setNewInstance(list);

    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_plan_houses_style;
    }
}
