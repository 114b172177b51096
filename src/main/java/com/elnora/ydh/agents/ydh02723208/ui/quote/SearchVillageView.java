/*
 * Callbacks SearchVillagePresenter uses to report nearby villages and the designs for a village
 * (both null on failure) and matched village names.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface SearchVillageView extends BaseView {
    void getVillageSuccess(List<VillageEntity> list);

    void getDesignSuccess(VillageHouseTypeEntity entity);

    void showVillage(List<String> names);
}
