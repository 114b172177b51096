/*
 * Submits a new compound address through AddXiaoquModel and relays the result: on success the view
 * gets the data keyed by type, otherwise a toast with the message. The loading dialog opened
 * before the request is closed in dataResult.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.AddXiaoquModel;

public class AddXiaoquPresenter extends TBPresenter<DataCallBack> {

    private AddXiaoquModel model;

    public AddXiaoquPresenter(TBViewCallBack view) {
        super(view);
        // The presenter is the model's callback, so the model's result lands in dataResult.
        model = new AddXiaoquModel(this);
    }

    public void insertUserVillageAddress(String title, String phone, String provinceName, String cityName,
                                         String detailAddress) {
        showLoadDialog();
        model.insertUserVillageAddress(title, phone, provinceName, cityName, detailAddress);
    }

    /**
     * Left empty; results are handled in dataResult instead.
     */
    @Override
    protected void success(String type, int code, Object data) {

    }

    @Override
    protected void failure(String type, int code, String msg) {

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
