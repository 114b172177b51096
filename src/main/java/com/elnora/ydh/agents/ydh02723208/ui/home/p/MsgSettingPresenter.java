/*
 * Reads and updates the message tip-mode status through a MsgSettingModel bound to this presenter.
 * Results come back through dataResult, which forwards the tag and response to the view on success
 * and toasts the message on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.MsgSettingModel;

import okhttp3.RequestBody;

public class MsgSettingPresenter extends TBPresenter<DataCallBack> {
    private MsgSettingModel model=new MsgSettingModel(this);
    public MsgSettingPresenter(TBViewCallBack view) {
        super(view);
    }

    public void getReceviceTipStatus(){
        model.getReceviceTipStatus();
    }

    /**
     * The caller prepares the RequestBody and type. This method adds nothing and hands both
     * straight to the model.
     */
    public void updateTipModeStatus(RequestBody requestBody,String type){
        model.updateTipModeStatus(requestBody,type);
    }


    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        if (isSuccess) {
            view.dataResult(tag, response);
        } else {
            view.showToast(msg);
        }
    }
}
