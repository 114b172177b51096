/*
 * Receives one page of cases from CustomizedCasePresenter, or null when the request failed or the
 * page was empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface CustomizedCaseView extends BaseView {

    void showCase(List<CaseEntity> caseEntity);
}
