/*
 * Requests the home information list and reports it to mCallBack under a caller-chosen tag. The
 * response is cast to RequestResult, and isRequestSuccess() decides the branch. A network failure
 * sends RequestResultCode.error with the exception message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

public class InformationModel extends TBModel {
    public InformationModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    /**
     * 首页资讯列表
     */
    public void getHomeInformationListRequest(final String tag) {
        RequestManage.getHomeInformationListRequest(new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult<Object> result = (RequestResult<Object>) data;
                if (result.isRequestSuccess()) {
                    // On success the content is untyped and the message slot is an empty string.
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), "");
                } else {
                    // getState() fills both the data and the message slot on failure; the server's
                    // msg is not passed on.
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }
}
