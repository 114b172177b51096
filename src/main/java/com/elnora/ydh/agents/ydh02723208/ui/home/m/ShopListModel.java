/*
 * Fetches home recommendations, category menus, category lists, brand recommendations and shop-set
 * lists through RequestManage, and reports each outcome to the DataResultCallback given at
 * construction. The caller supplies the tag that labels each result, so results of the same method
 * can be routed under different labels. Every Success handler casts the payload to RequestResult
 * and branches on isRequestSuccess. Every Failure handler reports RequestResultCode.error with the
 * throwable's message. The argument order differs between methods, so a consumer must read each
 * tag's results in the shape its method sends.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

public class ShopListModel extends TBModel {
    public ShopListModel(DataResultCallback callback) {
        super(callback);
    }

    public void getHomeRecommoendListRequest(final String tag, Params params) {
        RequestManage.getHomeRecommoendRequest(params, new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The cast assumes RequestManage delivers a RequestResult; any other payload type
                // throws ClassCastException inside the callback.
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()) {
                    // On success this method passes state as the message. On failure it reports
                    // getCode() rather than getStatus(), with state as the payload and msg as the
                    // message.
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                } else {
                    mCallBack.dataResult(false, tag, result.getCode(), result.getState(), result.getMsg());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                // For a failed call whose exception message is "timeout", the consumer receives
                // (false, tag, RequestResultCode.error, null, "timeout").
                mCallBack.dataResult(false, tag, RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }


    public void getHomeMenuListRequest(final String tag, String classification_id) {
        RequestManage.getClassificationListRequest(classification_id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()) {
                    // Success sends an empty message. Failure sends msg as the payload and state
                    // as the message, the reverse of getHomeRecommoendListRequest.
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), "");
                } else {
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getMsg(), result.getState());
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

    public void getClassificationList(final String tag, String id) {
        RequestManage.getClassificationList(id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), "");
                } else {
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getMsg(), result.getState());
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

    public void getBrandRecommodityListRequest(final String tag, String classification_id, String brand_id) {
        RequestManage.getBrandRecommodityRequest(classification_id, brand_id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), "");
                } else {
                    // Failure here sends state as both payload and message, and the Failure
                    // handler below sends an empty string rather than null as the payload.
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, tag, RequestResultCode.error, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    public void getRecommoendListRequest(final String tag, int classificationlevel, Params params) {
        // classificationlevel and params go to the shop-set request as given, and result handling
        // matches getHomeMenuListRequest.
        RequestManage.getShopSetListRequest(classificationlevel, params, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()) {
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), "");
                } else {
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getMsg(), result.getState());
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

    @Override
    protected void init() {

    }
}
