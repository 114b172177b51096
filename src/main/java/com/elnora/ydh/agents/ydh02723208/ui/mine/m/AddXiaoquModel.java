/*
 * Sends one request built from the caller's address fields plus the user ID from SaveData. It
 * reports a boolean outcome to mCallBack under the tag "insertUserVillageAddress".
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultStatusBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

/**
 * 添加小区
 */
public class AddXiaoquModel extends TBModel {

    public AddXiaoquModel(DataResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    protected void init() {
    }


    /**
     * 添加小区
     */
    public void insertUserVillageAddress(String name, String province, String city, String region, String detailed_address) {
        // The user ID is read from SaveData when the call starts, not passed in by the caller.
        RequestManage.insertUserVillageAddress(name, province, city, region, detailed_address, SaveData.getUserID(), new RequestCallback() {
            @Override
            public void Success(Object data) {
                DefaultStatusBean bean = JSON.parseObject(JSON.toJSONString(data), DefaultStatusBean.class);
                if (bean == null)
                    mCallBack.dataResult(false, "insertUserVillageAddress", RequestResultCode.error, false, "添加小区失败");
                else
                    mCallBack.dataResult(bean.status == 200, "insertUserVillageAddress", bean.status, bean.status == 200 ? true : false, bean.msg);

            }

            @Override
            public void end() {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Transport failures report false content with a fixed message that differs from
                // the null-bean message.
                mCallBack.dataResult(false, "insertUserVillageAddress", RequestResultCode.error, false, "添加小区出现异常");
            }
        });
    }

}
