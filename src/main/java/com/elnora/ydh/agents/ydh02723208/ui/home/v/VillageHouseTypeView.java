/*
 * View contract that receives one village house-type entity and, separately, a list of village
 * names to show.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface VillageHouseTypeView extends BaseView {
    /**
     * 获取设计师基础信息成功获取房源信息
     */
    void getDesignSuccess(VillageHouseTypeEntity householdEntity);

    void showVillage(List<String> list);
}
