/*
 * Requests the home discount-selection data and reports it to mCallBack under the key
 * "getHomeDiscountSelectData". The response is logged, then parsed into HomeDiscountSelectBean
 * with a plain class token. A success result is sent only when the bean and its status are present
 * and the status is 200. Every other outcome, including a network failure, is sent as a failure
 * with null data.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeDiscountSelectBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

import timber.log.Timber;

public class HomeDiscountSelectViewModel extends TBModel {
    public HomeDiscountSelectViewModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    public void getHomeDiscountSelectData() {
        RequestManage.getHomeDiscountSelectData(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Logs the whole response JSON at error level through Timber on every successful
                // call.
                Timber.e("JSON = " + JSON.toJSONString(data));
                HomeDiscountSelectBean homeDiscountSelectBean = JSON.parseObject(JSON.toJSONString(data), HomeDiscountSelectBean.class);

                // status is checked for null first because comparing a boxed null to 200 would
                // throw on unboxing. Any other outcome, including a null bean, a non-200 status
                // or a network failure, is reported as a failed result.
                if (homeDiscountSelectBean != null
                        && homeDiscountSelectBean.status != null
                        && homeDiscountSelectBean.status == 200) {
                    mCallBack.dataResult(true, "getHomeDiscountSelectData",
                            homeDiscountSelectBean.status,
                            homeDiscountSelectBean.content,
                            homeDiscountSelectBean.msg);
                } else {
                    // Falls back to code 0 when the bean or its status is missing. Content is
                    // always null on this path, so the listener must not expect partial data.
                    mCallBack.dataResult(false, "getHomeDiscountSelectData",
                            homeDiscountSelectBean != null && homeDiscountSelectBean.status != null
                                    ? homeDiscountSelectBean.status : 0,
                            null,
                            homeDiscountSelectBean != null ? homeDiscountSelectBean.msg : null);
                }


            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Reports code 0 and the exception message, the same code the branch above uses
                // when no status is present.
                mCallBack.dataResult(false, "getHomeDiscountSelectData", 0, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }


}
