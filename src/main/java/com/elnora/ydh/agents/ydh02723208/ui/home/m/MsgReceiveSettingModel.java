/*
 * Reads and updates whether messages are received, reporting both through mCallBack under fixed
 * keys. Each success handler re-parses the response with fastjson into a bean. It sends success
 * exactly when the status equals 200, in one call with no separate branch. Network failures send
 * RequestResultCode.error with the exception message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MsgReceiveSettingBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import okhttp3.RequestBody;

import retrofit2.Call;

public class MsgReceiveSettingModel extends TBModel {
    public MsgReceiveSettingModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    /**
     * 查询消息接收状态
     */
    public void getReceviceStatus() {
        RequestManage.getReceviceStatus(new RequestCallback() {
            @Override
            public void Success(Object data) {
                MsgReceiveSettingBean itemBean = JSON.parseObject(JSON.toJSONString(data), MsgReceiveSettingBean.class);
                // The content and msg are forwarded whether or not the status is 200; the first
                // argument alone tells the listener which case it is.
                mCallBack.dataResult(itemBean.getStatus() == 200, "getReceviceStatus", itemBean.getStatus(), itemBean.getContent(), itemBean.getMsg());
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getReceviceStatus", RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });

    }

    /**
     * 修改消息接收状态
     */
    public void updateReceviceStatus(RequestBody body, String tag) {
        // The caller builds the request body; it is passed through unchanged.
        RequestManage.updateReceviceStatus(body, new RequestCallback() {
            @Override
            public void Success(Object data) {
                DefaultBean itemBean = JSON.parseObject(JSON.toJSONString(data), DefaultBean.class);
                // The data slot carries the caller's tag instead of response content, so the
                // listener learns which change this result belongs to.
                mCallBack.dataResult(itemBean.status == 200, "updateReceviceStatus", itemBean.status, tag, itemBean.msg);
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "updateReceviceStatus", RequestResultCode.error, null, t.getMessage());
            }

            @Override
            public void end() {

            }
        });

    }
}
