/*
 * Builds the waybill query for an after-sale item, passes it to AfterSaleInfoModel, and relays the
 * model's result to the view through dataResult.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.AfterSaleInfoModel;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

public class AfterSaleInfoPresenter extends TBPresenter<DataCallBack> {
    private AfterSaleInfoModel model;
    /**
     * Type tag sent with the waybill request, so the view can match the result it receives in
     * dataResult.
     */
    public final static String GETFREIGHT = "get_freight";

    public AfterSaleInfoPresenter(TBViewCallBack view) {
        super(view);
        model = new AfterSaleInfoModel(this);
    }

    public void getWaybillInfoRequest(String deliveryCode, String deliverySn) {
        // Both values go into the parameters under the keys deliveryCode and deliverySn, and the
        // model receives them together with GETFREIGHT.
        Params params = new Params();
        params.put("deliveryCode", deliveryCode);
        params.put("deliverySn", deliverySn);
        model.getWaybillInfoRequest(GETFREIGHT, params);
    }

    @Override
    protected void success(String type, int code, Object data) {

    }

    @Override
    protected void failure(String type, int code, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String type, int code, Object data, String msg) {
        // Called on every result, though getWaybillInfoRequest itself does not open the dialog.
        dismissShowLoad();
        if (isSuccess) {
            view.dataResult(type, data);
        } else {
            view.showToast(msg);
        }
    }
}
