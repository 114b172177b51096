/*
 * Runs three account-settings requests through RequestManage and reports each outcome to the
 * inherited mCallBack. Each result carries a fixed tag ("getUserDataById", "joinTB" or
 * "checkVersion") so one listener can tell the replies apart. A success reply is serialized to
 * JSON text and parsed back into its typed bean. A null bean or a transport failure is reported as
 * RequestResultCode.error with null content.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.AppVersionBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDataBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

/**
 * 账户设置
 */
public class AccountSettingModel extends TBModel {

    /**
     * The listener goes to the superclass, and every callback below reports through the inherited
     * mCallBack.
     */
    public AccountSettingModel(DataResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    protected void init() {
    }


    /**
     * 获取联系人信息
     */
    public void getUserDataById() {
        RequestManage.getUserDataById(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The untyped reply is re-bound to UserDataBean through fastjson. Success is true
                // only when status equals RequestResultCode.success, and the status, content and
                // msg are forwarded either way.
                UserDataBean bean = JSON.parseObject(JSON.toJSONString(data), UserDataBean.class);
                if (bean == null)
                    mCallBack.dataResult(false, "getUserDataById", RequestResultCode.error, null, "");
                else
                    mCallBack.dataResult(bean.getStatus() == RequestResultCode.success, "getUserDataById", bean.getStatus(), bean.getContent(), bean.getMsg());

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                // The stack trace is only printed. The listener gets the same error result as for
                // a null bean, so it cannot tell a transport failure from an unparsable reply.
                t.printStackTrace();
                mCallBack.dataResult(false, "getUserDataById", RequestResultCode.error, null, "");

            }
        });
    }

    public void joinTB() {
        // Follows the same flow as getUserDataById, but binds to DefaultBean and reads its public
        // status, content and msg fields directly.
        RequestManage.joinTB(new RequestCallback() {
            @Override
            public void Success(Object data) {
                DefaultBean bean = JSON.parseObject(JSON.toJSONString(data), DefaultBean.class);
                if (bean == null)
                    mCallBack.dataResult(false, "joinTB", RequestResultCode.error, null, "");
                else
                    mCallBack.dataResult(bean.status == RequestResultCode.success, "joinTB", bean.status, bean.content, bean.msg);

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                t.printStackTrace();
                mCallBack.dataResult(false, "joinTB", RequestResultCode.error, null, "");

            }
        });
    }

    /**
     * 获取版本信息
     */
    public void checkVersion(final boolean showToast) {
        // showToast only changes the message. When it is false, every result carries an empty
        // message, even a successful one. When it is true, a parsed reply passes its msg and a
        // null bean or failure gets the fixed fallback text.
        RequestManage.checkVersion(new RequestCallback() {
            @Override
            public void Success(Object data) {
                AppVersionBean bean = JSON.parseObject(JSON.toJSONString(data), AppVersionBean.class);
                if (bean == null)
                    mCallBack.dataResult(false, "checkVersion", RequestResultCode.error, null, showToast ? "当前已经是最新版本" : "");
                else
                    mCallBack.dataResult(bean.getStatus() == RequestResultCode.success, "checkVersion", bean.getStatus(), bean.getContent(), showToast ? bean.getMsg() : "");

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                t.printStackTrace();
                mCallBack.dataResult(false, "checkVersion", RequestResultCode.error, null, showToast ? "当前已经是最新版本" : "");

            }
        });
    }
}
