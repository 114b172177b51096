/*
 * Callbacks that DetailsPresenter invokes only on success: one operation's details, its company
 * page, its package page and the region text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.v;

import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface DetailsView extends BaseView {
    void getDetailsSuccess(CityOperationBean data);

    void getDetailsCompanySuccess(List<CityOperationBean> data);

    void getDetailsPackageSuccess(List<CityOperationCommodityBean> data);
    /**
     * Receives the content of the CityToStrEntity response returned by codeToStringRequest.
     */
    void formCodeToStrSuccess(CityToStrEntity entity);
}
