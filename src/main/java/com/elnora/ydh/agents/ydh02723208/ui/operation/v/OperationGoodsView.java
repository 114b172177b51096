/*
 * Callback that OperationPkgPresenter calls after each package page request, passing null when the
 * request did not succeed.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.v;

import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface OperationGoodsView extends BaseView {
    void getDetailsPackageSuccess(List<CityOperationCommodityBean> data);
}
