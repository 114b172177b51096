/*
 * Drives the after-sale lists with three queries (orders by status, pending, all) and a cancel
 * request. Each reports to mCallBack with its own fixed tag. Query replies are re-bound to beans
 * through fastjson and count as successful when status is 200. A null bean or a transport failure
 * becomes RequestResultCode.error with null content. Cancellation returns a small JSON object that
 * echoes the caller's arguments instead of server content.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderStatusListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

/**
 * 售后列表
 */
public class AfterSaleManageModel extends TBModel {

    public AfterSaleManageModel(DataResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    protected void init() {
    }

    /**
     * 按状态"5"查询订单，每页20条
     */
    public void applyAfterList(int info_type) {
        // The status filter and page size are fixed strings, and info_type is the only caller
        // input. Results are tagged "queryOrderByStatus", not "applyAfterList", so the listener
        // must match that tag.
        RequestManage.queryOrderByStatus("5", info_type, "20", new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The null check comes first here. The outcome follows the same rule: status 200
                // means success, and content and msg are forwarded unchanged.
                OrderStatusListBean bean = JSON.parseObject(JSON.toJSONString(data), OrderStatusListBean.class);
                if (bean != null)
                    mCallBack.dataResult(bean.getStatus() == 200, "queryOrderByStatus", bean.getStatus(), bean.getContent(), bean.getMsg());
                else
                    mCallBack.dataResult(false, "queryOrderByStatus", RequestResultCode.error, null, "");
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                t.printStackTrace();
                mCallBack.dataResult(false, "queryOrderByStatus", RequestResultCode.error, null, "");
            }
        });
    }

    /**
     * 售后－待处理
     */
    public void queryAfterSaleIng() {
        // This and queryAfterSaleAll differ only in the RequestManage call and the tag. Both bind
        // to AfterSaleManageBean, so changing that bean's shape affects both lists.
        RequestManage.queryAfterSaleIng(new RequestCallback() {
            @Override
            public void Success(Object data) {
                AfterSaleManageBean bean = JSON.parseObject(JSON.toJSONString(data), AfterSaleManageBean.class);
                if (bean != null)
                    mCallBack.dataResult(bean.getStatus() == 200, "queryAfterSaleIng", bean.getStatus(), bean.getContent(), bean.getMsg());
                else
                    mCallBack.dataResult(false, "queryAfterSaleIng", RequestResultCode.error, null, "");
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                t.printStackTrace();
                mCallBack.dataResult(false, "queryAfterSaleIng", RequestResultCode.error, null, "");
            }
        });
    }

    /**
     * 售后－全部
     */
    public void queryAfterSaleAll() {
        RequestManage.queryAfterSaleAll(new RequestCallback() {
            @Override
            public void Success(Object data) {
                AfterSaleManageBean bean = JSON.parseObject(JSON.toJSONString(data), AfterSaleManageBean.class);
                if (bean != null)
                    mCallBack.dataResult(bean.getStatus() == 200, "queryAfterSaleAll", bean.getStatus(), bean.getContent(), bean.getMsg());
                else
                    mCallBack.dataResult(false, "queryAfterSaleAll", RequestResultCode.error, null, "");
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                t.printStackTrace();
                mCallBack.dataResult(false, "queryAfterSaleAll", RequestResultCode.error, null, "");
            }
        });
    }

    /**
     * 取消售后
     */
    public void cancelAfterSale(String after_id, final String type, final int position) {
        // type and position are not sent to the server. The callback holds them and echoes them
        // back so the listener knows which entry the cancellation concerns.
        RequestManage.cancelAfterSale(after_id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                DefaultBean bean = JSON.parseObject(JSON.toJSONString(data), DefaultBean.class);
                if (bean == null)
                    mCallBack.dataResult(false, "cancelAfterSale", RequestResultCode.error, null, "");
                else {
                    // The echo object is built only after a bean parses. For example, type "all"
                    // and position 3 with status 200 give success true and data
                    // {"type":"all","position":3}. The server's msg is replaced by an empty
                    // string.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", type);
                    jsonObject.put("position", position);
                    mCallBack.dataResult(bean.status == 200, "cancelAfterSale", bean.status, jsonObject, "");
                }
            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                // A failed cancellation sends null data, so the echoed type and position are not
                // available on this path.
                t.printStackTrace();
                mCallBack.dataResult(false, "cancelAfterSale", RequestResultCode.error, null, "");
            }
        });
    }

}
