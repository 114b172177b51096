/*
 * Callback contract through which CityOperationPresenter delivers a region's city operation list
 * to its screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.v;

import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface CityOperationView extends BaseView {
    void getCityOperationListSuccess(List<CityOperationBean> data);
}
