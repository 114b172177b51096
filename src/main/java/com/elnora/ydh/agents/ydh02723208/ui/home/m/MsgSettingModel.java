/*
 * Reads the message-tip status and sets the tip mode, reporting both through mCallBack under fixed
 * keys. Each success handler re-parses the response with fastjson into a bean. A result counts as
 * success exactly when its status equals 200. Network failures send RequestResultCode.error with
 * null data and the exception message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MsgSettingBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import okhttp3.RequestBody;

import retrofit2.Call;

public class MsgSettingModel extends TBModel {
    public MsgSettingModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    /**
     * 查询接收消息提示状态
     */
    public void getReceviceTipStatus() {
        RequestManage.getReceviceTipStatus(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Parsed into MsgSettingBean; its content is forwarded whatever the status.
                MsgSettingBean result = JSON.parseObject(JSON.toJSONString(data), MsgSettingBean.class);
                mCallBack.dataResult(result.status == 200, "getReceviceTipStatus", result.status, result.content, result.msg);
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getReceviceTipStatus", RequestResultCode.error, null, t.getMessage());

            }

            @Override
            public void end() {

            }
        });

    }

    /**
     * 设置接收消息模式
     */
    public void updateTipModeStatus(RequestBody body, String type) {
        // The prepared body goes to the server unchanged. The type argument is not sent and is
        // kept only to be echoed back.
        RequestManage.updateTipModeStatus(body, new RequestCallback() {
            @Override
            public void Success(Object data) {
                DefaultBean result = JSON.parseObject(JSON.toJSONString(data), DefaultBean.class);
                // The data slot returns the caller's type rather than response content, so the
                // listener knows which mode the result applies to.
                mCallBack.dataResult(result.status == 200, "updateTipModeStatus", result.status, type, result.msg);

            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "updateTipModeStatus", RequestResultCode.error, null, t.getMessage());

            }

            @Override
            public void end() {

            }
        });

    }
}
