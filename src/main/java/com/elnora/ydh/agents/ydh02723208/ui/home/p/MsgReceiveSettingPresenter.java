/*
 * Reads and updates message receive status through a MsgReceiveSettingModel bound to this
 * presenter. Results come back through dataResult, which forwards the tag and response to the view
 * on success and shows the message as a toast on failure.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.MsgReceiveSettingModel;

import okhttp3.RequestBody;

public class MsgReceiveSettingPresenter extends TBPresenter<DataCallBack> {
    private MsgReceiveSettingModel model=new MsgReceiveSettingModel(this);
    public MsgReceiveSettingPresenter(TBViewCallBack view) {
        super(view);
    }

    public void getReceviceStatus(){
        model.getReceviceStatus();
    }

    /**
     * The caller builds the OkHttp RequestBody. It is passed to the model unchanged together with
     * the type string.
     */
    public void updateReceviceStatus(RequestBody requestBody,String type){
        model.updateReceviceStatus(requestBody,type);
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
