package com.elnora.ydh.agents.ydh02723208.ui.plan.v;

import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.HouseTypeVo;
import com.elnora.ydh.agents.ydh02723208.ui.plan.data.PlanEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * Callbacks the plan list screen receives with plan, house type and house style lists, each
 * delivered as the result of its own request.
 */
public interface PlanView extends BaseView{
    /**
     * 方案列表数据请求结果回调
     *
     * @param planEntities
     */
    void showPlanData(List<PlanEntity> planEntities);

    /**
     * 户型数据请求结果回调
     *
     * @param houseTypes
     */
    void showHouseTypeData(List<HouseTypeVo> houseTypes);

    /**
     * 风格数据请求结果回调
     *
     * @param houseStyleEntities
     */
    void showHouseStyleData(List<HouseStyleEntity> houseStyleEntities);
}
