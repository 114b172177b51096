/*
 * Shows the enterprise's whole-house designs as two linked lists: house types, and the
 * second-level types of whichever house type is selected. initData asks the presenter for all
 * house designs, and the reply arrives in showHouseTypeData, which fills the first list, selects
 * its first entry and shows that entry's sub-types. Tapping a house type swaps the second list,
 * and tapping a sub-type opens PlanHousesStyleActivity with that sub-type's id.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.adapter.HousesTypeFilterAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.plan.adapter.HousesTypeShowAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.v.PlanView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import java.util.List;

/**
 * 功能描述：企业方案分类界面
 * 展示企业设计的各个户型
 */

public class PlanHousesTypeActivity extends BaseMvpActivity<PlanPresenter> implements PlanView {

    @BindView(R.id.plan_houses_type_filter)
    RecyclerView filterListView;

    @BindView(R.id.plan_houses_type_show)
    RecyclerView showListView;

    /**
     * filterAdapter holds the house types and the current selection; showAdapter holds the
     * secondHouseTypeList of the selected entry, so the two must always be updated together.
     */
    HousesTypeFilterAdapter filterAdapter;
    HousesTypeShowAdapter showAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, PlanHousesTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PlanPresenter initPresenter(UIController uiController) {
        return new PlanPresenter(uiController, this);
    }

    /**
     * Left empty because this screen only uses house type data, so style replies from the shared
     * PlanView contract are ignored.
     */
    @Override
    public void showHouseStyleData(List<HouseStyleEntity> houseStyleEntityList) {

    }

    /**
     * Also empty: plan list replies are not shown on this screen.
     */
    @Override
    public void showPlanData(List<PlanEntity> planList) {

    }

    /**
     * Both adapters are created in initListView, and showHouseTypeData and the click handlers use
     * them, so they must exist before the house type reply arrives.
     */
    @Override
    public void initView(Bundle bundle) {
        TextView typeTitle = createActionBar()
                .setLeftBack()
                .getTitleTextView();
        typeTitle.setText("全屋设计");
        typeTitle.setTextSize(17);
        typeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        initListView();
    }

    @Override
    public void initData() {
        mPresenter.selectAllHouseDesignList();

    }

    private void initListView() {
        /*
         * 户型 list
         */
        filterListView.setLayoutManager(new LinearLayoutManager(this));
        filterAdapter = new HousesTypeFilterAdapter();
        filterListView.setAdapter(filterAdapter);
        // The lambda reads showAdapter, which is assigned further down; this works because it only
        // runs on a tap, after initListView has returned.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            filterAdapter.setCurrentSelect(position);
            // The selection is stored first and then read back, so the highlighted entry and the
            // shown sub-types always match.
            showAdapter.setList(filterAdapter.getItem(filterAdapter.getCurrentSelect()).secondHouseTypeList);
        });

        /*
         * 房间list
         */
        showListView.setLayoutManager(new LinearLayoutManager(this));
        showAdapter = new HousesTypeShowAdapter();
        showAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseTypeVo.SecondHouseTypeListBean secondHouseTypeListBean = showAdapter.getItem(position);
            // The null check skips the launch when no item exists at the tapped position.
            if (null != secondHouseTypeListBean) {
                PlanHousesStyleActivity.start(this, secondHouseTypeListBean.id);
            }
        });
        showListView.setAdapter(showAdapter);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_plan_houses_type;
    }


    /**
     * With three house types, entry 0 becomes selected and its secondHouseTypeList fills the
     * second list; with an empty list the size check fails and the second list keeps its previous
     * contents.
     */
    @Override
    public void showHouseTypeData(List<HouseTypeVo> houseTypeVoList) {
        filterAdapter.setList(houseTypeVoList);
        if (filterAdapter.getData().size() > 0) {
            filterAdapter.setCurrentSelect(0);
            showAdapter.setList(filterAdapter.getItem(filterAdapter.getCurrentSelect()).secondHouseTypeList);
        }
    }
}
