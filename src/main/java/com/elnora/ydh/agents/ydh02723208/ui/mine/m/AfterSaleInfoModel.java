/*
 * Fetches waybill information for a caller-supplied Params and tag. It logs the request through
 * Timber and forwards the outcome to mCallBack under that same tag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

import timber.log.Timber;

/**
 * 物流详情
 */
public class AfterSaleInfoModel extends TBModel {

    public AfterSaleInfoModel(DataResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    protected void init() {
    }

    /**
     * 网络请求(获取物流信息)
     */
    public void getWaybillInfoRequest(final String tag, Params data) {
        Timber.d(tag + "\n" + data.toString());
        RequestManage.getWaybillInfoRequest(data, new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The reply is cast straight to RequestResult rather than parsed by fastjson.
                // Success is decided by isRequestSuccess(), and a successful result is reported
                // with a fixed status of 200 and the result's content.
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess())
                    mCallBack.dataResult(true, tag, 200, result.getContent(), "");
                else
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
            }

            @Override
            public void end() {
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                // The throwable's message becomes both the log text and the listener message, so
                // it is null when the exception carries no message.
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }
        });
    }

}
