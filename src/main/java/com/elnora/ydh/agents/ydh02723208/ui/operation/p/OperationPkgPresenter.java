/*
 * Loads one page of commodity packages for an operation id and delivers the records to
 * OperationGoodsView. A loading dialog is shown before the request and dismissed when it
 * completes. The view is called on every completion, with the records on success and null
 * otherwise.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.p;

import com.elnora.ydh.agents.ydh02723208.api.OperateCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.OperationGoodsView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class OperationPkgPresenter extends BasePresenter<OperationGoodsView> {
    public OperationPkgPresenter(UIController controller, OperationGoodsView view) {
        super(controller, view);
    }
    /**
     * The presenter keeps no paging state, so the caller decides which pageNo and pageSize to ask
     * for next.
     */
    public void getOperationPackRequest(int pageNo, int pageSize, String operateId) {
        mUIController.showLoadDialog();
        requestHttpData("getPackList", mHttpController.getProvider(OperateCenterServiceProvider.class).getOperationPackListRequest(pageNo, pageSize, operateId), new BaseResultObserver<CommonEntity<RecordsRequest<CityOperationCommodityBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<RecordsRequest<CityOperationCommodityBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.getDetailsPackageSuccess(result.content.getRecords());
                }else{
                    // Null is how a null or failed response reaches the view, so implementations
                    // have to handle it apart from an empty list.
                    mUIView.getDetailsPackageSuccess(null);
                }
            }
        });
    }
}
