/*
 * Requests one goods item's details by id, logs the id with Timber, and reports under a tag chosen
 * by the caller. The reply is used directly as a RequestResult, whose isRequestSuccess picks the
 * branch.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

import timber.log.Timber;

public class KillGoodsItemModel extends TBModel {
    public KillGoodsItemModel(DataResultCallback callback) {
        super(callback);
    }

    @Override
    protected void init() {

    }

    public void getKillGoodsItemRequest(final String tag, String goodsItemId) {
        Timber.d("获取秒杀商品详情请求：goodsitemId=" + goodsItemId);
        RequestManage.getKillGoodsItemInfoRequest(goodsItemId, new RequestCallback() {
            @Override
            public void Success(Object result) {
                // There is no fastjson round trip or try block here, so the delivered object must
                // already be a RequestResult.
                RequestResult myResult = (RequestResult) result;
                if (myResult.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, myResult.getStatus(), myResult.getContent(), "");
                } else {
                    // A failed reply passes its state as both data and message, while a successful
                    // one sends an empty message.
                    mCallBack.dataResult(false, tag, myResult.getStatus(), myResult.getState(), myResult.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                Timber.d("%s\n%s", tag, e.getMessage());
                // A transport failure logs the tag and the throwable's message, then reports
                // RequestResultCode.error with null data and that message.
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }
}
