/*
 * Fetches the list of city operation entries for a region code through
 * OperateCenterServiceProvider and hands it to CityOperationView. The loading dialog opened before
 * the request is closed in the observer's onRequestComplete, which runs whether or not the request
 * succeeded.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.p;

import com.elnora.ydh.agents.ydh02723208.api.OperateCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.CityOperationView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class CityOperationPresenter extends BasePresenter<CityOperationView> {
    public CityOperationPresenter(UIController controller, CityOperationView view) {
        super(controller, view);
    }
    public void getCityOperationListRequest(String regionCode){
        mUIController.showLoadDialog();
        requestHttpData("getCityOperationBean", mHttpController.getProvider(OperateCenterServiceProvider.class).getOperateListRequest(regionCode), new BaseResultObserver<CommonEntity<List<CityOperationBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<CityOperationBean>> result) {
                mUIController.dismissLoadDialog();
                // Only a non-null result that reports success reaches the view. On failure the
                // dialog still closes, but the view gets no call and is not told of the failure.
                if (result!=null&&result.isReqSuccess()){
                    mUIView.getCityOperationListSuccess(result.content);
                }
            }
        });
    }
}
