/*
 * Backs a details screen with four separate requests to OperateCenterServiceProvider: one
 * operation entry by id, a page of companies and a page of commodity packages for an operation id,
 * and the text form of a region code. Each method shows the loading dialog, sends its request
 * through requestHttpData with its own tag, and closes the dialog in onRequestComplete. The
 * payload goes to the matching DetailsView callback only on success. The methods share no state
 * beyond the controller and the view, so they can be called in any order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.p;

import com.elnora.ydh.agents.ydh02723208.api.OperateCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.DetailsView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DetailsPresenter extends BasePresenter<DetailsView> {
    public DetailsPresenter(UIController controller, DetailsView view) {
        super(controller, view);
    }

    public void getCityOperationDetailsRequest(String id) {
        mUIController.showLoadDialog();
        requestHttpData("getDetails", mHttpController.getProvider(OperateCenterServiceProvider.class).getOperateDetailsRequest(id), new BaseResultObserver<CommonEntity<CityOperationBean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<CityOperationBean> result) {
                mUIController.dismissLoadDialog();
                // A null or failed result produces no view callback here, unlike
                // OperationCompanyPresenter, which reports failure by passing null.
                if (result != null && result.isReqSuccess()) {
                    mUIView.getDetailsSuccess(result.content);
                }
            }
        });
    }

    /**
     * pageNo and pageSize go to the service unchanged, and operateId selects the operation whose
     * companies are listed.
     */
    public void getOperationCompanyRequest(int pageNo, int pageSize, String operateId) {
        mUIController.showLoadDialog();
        requestHttpData("getCompanyList", mHttpController.getProvider(OperateCenterServiceProvider.class).getOperationCompanyListRequest(pageNo, pageSize, operateId), new BaseResultObserver<CommonEntity<RecordsRequest<CityOperationBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<RecordsRequest<CityOperationBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    // Only getRecords() of the RecordsRequest wrapper reaches the view; no other
                    // field of that wrapper is passed on.
                    mUIView.getDetailsCompanySuccess(result.content.getRecords());
                }
            }
        });
    }

    /**
     * Follows the same paging contract as the company request, but the records are
     * CityOperationCommodityBean entries and go to getDetailsPackageSuccess.
     */
    public void getOperationPackRequest(int pageNo, int pageSize, String operateId) {
        mUIController.showLoadDialog();
        requestHttpData("getPackList", mHttpController.getProvider(OperateCenterServiceProvider.class).getOperationPackListRequest(pageNo, pageSize, operateId), new BaseResultObserver<CommonEntity<RecordsRequest<CityOperationCommodityBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<RecordsRequest<CityOperationCommodityBean>> result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.getDetailsPackageSuccess(result.content.getRecords());
                }
            }
        });
    }

    /**
     * 根据code码请求城市字符串
     */
    public void codeToStringRequest(String regionCode) {
        mUIController.showLoadDialog();
        // The tag here is "2" rather than a descriptive name. The response type is CityToStrEntity
        // itself rather than a CommonEntity wrapper, and its content field is what reaches the
        // view.
        requestHttpData("2", mHttpController.getProvider(OperateCenterServiceProvider.class).codeToStringRequest(regionCode), new BaseResultObserver<CityToStrEntity>() {
            @Override
            protected void onRequestComplete(CityToStrEntity result) {
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIView.formCodeToStrSuccess(result.content);
                }
            }
        });
    }
}
