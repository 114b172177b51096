/*
 * Receives the style list and pages of cases from ExcellentCasePresenter; showCase can be called
 * with null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface ExcellentCaseView extends BaseView {
    void showStyle(List<HouseStyleEntity> houseStyleEntities);

    void showCase(List<CaseEntity> data) ;
}
