/*
 * Callbacks the home service presenter fills: the chat role entity, nearby villages (null on
 * failure) and matching village names (null when none).
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.service;

import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface HomeServiceView extends BaseView {
    void getImRole(HomeServiceEntity entity);

    void getVillageSuccess(List<VillageEntity> villageEntities);

    void showVillage(List<String> list);
}
