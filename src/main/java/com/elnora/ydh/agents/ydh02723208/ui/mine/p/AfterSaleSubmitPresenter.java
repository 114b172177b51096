/*
 * Backs the after-sale submission screen: it loads order info and return reasons, uploads one
 * image file and submits the request, all through AfterSaleSubmitModel. Each result returns
 * through dataResult, which dismisses the loading dialog and then gives the view the data on
 * success or a toast on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.AfterSaleSubmitModel;

import java.io.File;

public class AfterSaleSubmitPresenter extends TBPresenter<DataCallBack> {

    private AfterSaleSubmitModel model;

    public AfterSaleSubmitPresenter(TBViewCallBack view) {
        super(view);
        model = new AfterSaleSubmitModel(this);
    }

    public void getOrderInfoRequest(String orderId) {
        // Unlike the other calls, this one passes its own type string to the model and shows no
        // loading dialog.
        model.getOrderInfoRequest("getOrderInfoRequest", orderId);
    }

    public void uploadFile(String path) {
        showLoadDialog();
        // The path string becomes a File here; the model performs the upload.
        model.uploadFile(new File(path));
    }

    public void submitAfterSale(JSONObject params) {
        showLoadDialog();
        model.submitAfterSale(params);
    }


    /**
     * Left empty; results are handled in dataResult.
     */
    @Override
    protected void success(String type, int code, Object data) {

    }

    @Override
    protected void failure(String type, int code, String msg) {

    }

    public void getReturnReasonListData() {
        showLoadDialog();
        model.getReturnReasonListData();
    }

    @Override
    public void dataResult(boolean isSuccess, String type, int code, Object data, String msg) {
        dismissShowLoad();
        if (isSuccess) {
            view.dataResult(type, data);
        } else {
            view.showToast(msg);
        }
    }
}
