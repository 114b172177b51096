/*
 * Loads the home page's banners and menu categories. getBanner uses a fastjson round trip into
 * ResultResponse and checks for status 200. getHomeMenu instead receives an already typed
 * RequestResult and casts it. Both report to mCallBack under fixed keys. On network failure
 * getBanner only shows a toast, while getHomeMenu sends a failed result with
 * RequestResultCode.error and the exception message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

public class HomeModel extends TBModel {
    public HomeModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    public void getBanner(String id) {

        // The key "getHomeBannerRequest" matches the one BrandTemaiModel.getBanner uses for the
        // same request.
        RequestManage.getHomeBannerRequest(id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                ResultResponse<List<BannerBean>> result = JSON.parseObject(JSON.toJSONString(data),
                        new TypeReference<ResultResponse<List<BannerBean>>>() {
                        });
                if (result.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getHomeBannerRequest", result.status, result.content, result.msg);
                } else {
                    mCallBack.dataResult(false, "getHomeBannerRequest", result.status, result.state, result.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                ToastUtil.showShortSafe(Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });

    }

    public void getHomeMenu() {
        RequestManage.getHomeClassificationListRequest(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Unchecked cast: data must already be a RequestResult, so a response of any other
                // type throws ClassCastException here.
                RequestResult<Object> result = (RequestResult<Object>) data;
                if (result.isRequestSuccess()) {
                    // On success the message slot is an empty string rather than a server message.
                    mCallBack.dataResult(true, "getHomeClassificationListRequest", result.getStatus(), result.getContent(), "");
                } else {
                    // On failure getMsg() is passed in the data slot and getState() in the message
                    // slot, so listeners read them from those positions.
                    mCallBack.dataResult(false, "getHomeClassificationListRequest", result.getStatus(), result.getMsg(), result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getHomeClassificationListRequest", RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

}
