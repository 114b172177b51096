/*
 * Backs the after-sale application form. It loads an order's details, uploads one image per call,
 * and submits the caller's JSON application, reporting each outcome to mCallBack. Order details
 * use a caller-chosen tag, while submission and upload use the fixed tags "submitAfterSale" and
 * "uploadFile". The class is marked @Deprecated.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.FileBean;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.io.File;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

/**
 * 申请售后
 */
@Deprecated
public class AfterSaleSubmitModel extends TBModel {

    public AfterSaleSubmitModel(DataResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    protected void init() {
    }

    /**
     * 获取退货原因列表数据
     */
    public void getReturnReasonListData() {
    }

    /**
     * 网络请求(获取订单信息)
     */
    public void getOrderInfoRequest(final String tag, String id) {
        Timber.d("获取订单详情请求：id=" + id);
        RequestManage.getOrderInfoRequest(id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The reply is cast to RequestResult. On success, the state string goes out as the
                // message. On failure, the code is logged and the state is sent as both the data
                // and the message.
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess())
                    mCallBack.dataResult(true, tag, result.getStatus(), result.getContent(), result.getState());
                else {
                    Timber.d("获取订单详情失败：" + result.getCode());
                    mCallBack.dataResult(false, tag, result.getStatus(), result.getState(), result.getState());
                }
            }

            @Override
            public void end() {
            }

            @Override
            public void Failure(Call call, Throwable t) {
                Timber.d("%s\n%s", tag, t.getMessage());
                // This failure path sends an empty string as data rather than null.
                mCallBack.dataResult(false, tag, RequestResultCode.error, "", t.getMessage());
            }
        });
    }

    /**
     * 提交申请
     */
    public void submitAfterSale(JSONObject jsonObject) {
        // The JSONObject is passed through exactly as the caller built it.
        RequestManage.submitAfterSale(jsonObject, new RequestCallback() {
            @Override
            public void Success(Object data) {
                DefaultBean bean = JSON.parseObject(JSON.toJSONString(data), DefaultBean.class);
                if (bean == null)
                    mCallBack.dataResult(false, "submitAfterSale", RequestResultCode.error, false, "");
                else
                    mCallBack.dataResult(bean.status == 200, "submitAfterSale", bean.status, bean.status == 200 ? true : false, bean.msg);

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "submitAfterSale", RequestResultCode.error, false, "");
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadFile(File file) {
        RequestManage.uploadFile(file, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult requestResult = (RequestResult) data;
                // A null result reports status 0 with empty data.
                if (requestResult == null) {
                    mCallBack.dataResult(false, "uploadFile", 0, "", "");
                } else {
                    // The content is cast to a FileBean list, and only the first entry is used. A
                    // list of two files yields the first one. A null or empty list yields null
                    // data and success false, while the server's status and msg are still
                    // forwarded.
                    List<FileBean> fileBeans = (List<FileBean>) requestResult.getContent();
                    FileBean fileBean = fileBeans != null && !fileBeans.isEmpty() ? fileBeans.get(0) : null;
                    mCallBack.dataResult(fileBean != null, "uploadFile", requestResult.getStatus(), fileBean, requestResult.getMsg());
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Transport failures also use status 0, not RequestResultCode.error, and carry a
                // fixed failure message.
                mCallBack.dataResult(false, "uploadFile", 0, "", "上传图片失败");
            }
        });
    }

}
