/*
 * Fetches the home banner list for one user and reports the outcome through the DataResultCallback
 * that the TBModel base holds as mCallBack. The caller's tag is passed back unchanged, so a single
 * callback can tell this reply apart from others.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

public class BannerModel extends TBModel{

    public BannerModel(DataResultCallback callback) {
        super(callback);
    }

    @Override
    protected void init() {

    }

    /**
     * A server-side rejection still reaches the callback, with success false and the server's
     * message as data. A transport failure reports RequestResultCode.error with null data and the
     * exception message.
     */
    public void getBannerRequest(final String tag, String userID){
        RequestManage.getHomeBannerRequest(userID, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()){
                    mCallBack.dataResult(true,tag,result.getStatus(), result.getContent(),result.getState());
                }else {
                    mCallBack.dataResult(false,tag,result.getStatus(),  result.getMsg(),result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,tag, RequestResultCode.error,null,e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

}
