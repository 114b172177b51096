/*
 * Fetches the home page's recommended goods, flash-sale goods and brand list. The caller passes a
 * tag, which is echoed back in every mCallBack result so it can match each response to its
 * request. Each success handler casts the response to RequestResult and branches on
 * isRequestSuccess(). Successes report getStatus(), while failures report getCode() with the state
 * in the data slot and the message last. Network failures send RequestResultCode.error with the
 * exception message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RecordsRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

import timber.log.Timber;

public class HomeRecommendModel extends TBModel {
    public HomeRecommendModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    /**
     * 获取推荐数据
     */
    public void getHomeRecommoendListRequest(final String tag) {
        Timber.d("获取首页推荐设计商品");
        RequestManage.getHomeRecommoendRequest(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Unchecked cast; the content is expected to be a RecordsRequest wrapper.
                RequestResult<RecordsRequest> result = (RequestResult<RecordsRequest>) data;
                if (result.isRequestSuccess()) {
                    // Only the records list inside the content is forwarded, not the wrapper, so
                    // the listener receives the list directly.
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent().getRecords(), result.getState());
                } else {
                    // Failure results use getCode() rather than getStatus() as the code, and put
                    // the state in the data slot.
                    mCallBack.dataResult(false, tag, result.getCode(), result.getState(), result.getMsg());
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

    /**
     * 获取秒杀商品列表数据
     */
    public void getHomeSpecKillRecommodityRequest(final String tag) {
        RequestManage.getHomeSpecKillRecommodityRequest(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Here the content is forwarded as an untyped Object, unlike the recommend call,
                // which unwraps records.
                RequestResult<Object> result = (RequestResult<Object>) data;
                if (result.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    mCallBack.dataResult(false, tag, result.getCode(), result.getState(), result.getMsg());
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

    /**
     * The request is made with only the callback; the tag is captured so the response can be
     * reported under it.
     */
    public void getHomeBrandListRequest(final String tag, String pagenum, String pagesize) {
        RequestManage.getHomeBrandListRequest(new RequestCallback() {

            @Override
            public void Success(Object data) {
                RequestResult<Object> result = (RequestResult<Object>) data;
                if (result.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    mCallBack.dataResult(false, tag, result.getCode(), result.getState(), result.getMsg());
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
