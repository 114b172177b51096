/*
 * Callback that OperationCompanyPresenter calls after each company page request, with null when
 * the request failed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.v;

import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface OperationCompanyView extends BaseView {
    void getDetailsCompanySuccess(List<CityOperationBean> data);
}
