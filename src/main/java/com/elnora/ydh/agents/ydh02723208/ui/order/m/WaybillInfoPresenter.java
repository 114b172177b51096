/*
 * Fetches tracking details for a waybill and passes their data to the view. When either the
 * courier code or the waybill number is empty, the request is skipped and no dialog appears.
 * Otherwise a loading dialog is shown, deliveryCode and deliverySn are sent under the
 * "waybillInfo" key through requestHttpData, and the dialog is dismissed when onRequestComplete
 * runs.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.m;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.OrderServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.data.request.WaybillInfoRequest;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.WaybillInfoViewCallback;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

public class WaybillInfoPresenter extends BasePresenter<WaybillInfoViewCallback> {
    public WaybillInfoPresenter(UIController uiController, WaybillInfoViewCallback uiView) {
        super(uiController, uiView);
    }

    public void getWaybillInfoRequest(String companyCode, String waybillNumber) {
        if (TextUtils.isEmpty(companyCode) || TextUtils.isEmpty(waybillNumber)) {
            return;
        }
        mUIController.showLoadDialog();

        Params params = new Params();
        params.put("deliveryCode", companyCode);
        params.put("deliverySn", waybillNumber);

        requestHttpData(
                "waybillInfo",
                mHttpController.getProvider(OrderServiceProvider.class).getWaybillInfoRequest(params.getParams()),
                new BaseResultObserver<RequestResult<WaybillInfoRequest>>() {
                    @Override
                    protected void onRequestComplete(RequestResult<WaybillInfoRequest> waybillInfoRequestRequestResult) {
                        mUIController.dismissLoadDialog();
                        // The view is called only when the result exists, succeeded and carries
                        // data; in every other case the method returns silently and the view gets
                        // no failure call.
                        if (waybillInfoRequestRequestResult == null ||
                                !waybillInfoRequestRequestResult.isRequestSuccess() ||
                                waybillInfoRequestRequestResult.getContent().data == null) {
                            return;
                        }

                        mUIView.getWaybillInfoSuccess(waybillInfoRequestRequestResult.getContent().data);
                    }
                });
    }
}
