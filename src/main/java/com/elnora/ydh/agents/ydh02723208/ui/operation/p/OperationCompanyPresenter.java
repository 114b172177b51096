/*
 * Loads one page of companies for an operation id and delivers the records to
 * OperationCompanyView. A loading dialog is shown before the request and dismissed when it
 * completes. The view is called on every completion, with the records on success and null
 * otherwise.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.p;

import com.elnora.ydh.agents.ydh02723208.api.OperateCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.OperationCompanyView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class OperationCompanyPresenter extends BasePresenter<OperationCompanyView> {
    public OperationCompanyPresenter(UIController controller, OperationCompanyView view) {
        super(controller, view);
    }
    /**
     * The presenter keeps no paging state, so the caller decides which pageNo and pageSize to ask
     * for next.
     */
    public void getOperationCompanyRequest(int pageNo, int pageSize, String operateId) {
        mUIController.showLoadDialog();
        requestHttpData("getCompanyList", mHttpController.getProvider(OperateCenterServiceProvider.class).getOperationCompanyListRequest(pageNo, pageSize, operateId), new BaseResultObserver<CommonEntity<RecordsRequest<CityOperationBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<RecordsRequest<CityOperationBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.getDetailsCompanySuccess(result.content.getRecords());
                }else{
                    // Null is how a null or failed response reaches the view, so implementations
                    // have to handle it apart from an empty list.
                    mUIView.getDetailsCompanySuccess(null);
                }
            }
        });
    }
}
