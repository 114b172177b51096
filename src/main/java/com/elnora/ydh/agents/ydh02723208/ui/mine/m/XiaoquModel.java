/*
 * Looks up residential compounds by name and saves the user's chosen one through RequestManage,
 * reporting each outcome to mCallBack.dataResult under the types "getVillageByTitle" and
 * "updateVillage". Each reply is re-serialized with fastjson and parsed into VillageListBean or
 * DefaultStatusBean, and a status of 200 marks success.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultStatusBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.VillageListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.Map;

import retrofit2.Call;

public class XiaoquModel extends TBModel {


    public XiaoquModel(DataResultCallback callBack) {
        super(callBack);
    }

    @Override
    protected void init() {

    }

    /**
     * 按名称查询小区
     */
    public void getVillageByTitle(String villageName) {
        RequestManage.getVillageByTitle(villageName, new RequestCallback() {
            @Override
            public void Success(Object o) {
                // Serializes to bytes rather than to a string before parsing; the bean is still
                // built from the same JSON.
                VillageListBean resultOBJ = JSON.parseObject(JSON.toJSONBytes(o), VillageListBean.class);
                if (resultOBJ == null) {
                    mCallBack.dataResult(false, "getVillageByTitle", RequestResultCode.error, null, "");
                } else {
                    // Status serves both as the success test and as the code, so a status of 500
                    // arrives as a failure with code 500 and still carries the bean's content.
                    mCallBack.dataResult(resultOBJ.getStatus() == 200, "getVillageByTitle",
                            resultOBJ.getStatus(), resultOBJ.getContent(), resultOBJ.getMsg());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "getVillageByTitle", RequestResultCode.error, null, "");
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 选择小区
     */
    public void updateVillage(Map<String, String> params) {
        RequestManage.updateVillage(params, new RequestCallback() {
            @Override
            public void Success(Object o) {
                DefaultStatusBean resultOBJ = JSON.parseObject(JSON.toJSONString(o), DefaultStatusBean.class);
                if (resultOBJ == null) {
                    mCallBack.dataResult(false, "updateVillage", RequestResultCode.error, false, "选择小区失败");
                } else {
                    // The data is a Boolean that mirrors success, and the message is a fixed
                    // Chinese text for chosen or failed, so the server's own message is not passed
                    // on.
                    mCallBack.dataResult(resultOBJ.status == 200, "updateVillage",
                            resultOBJ.status, resultOBJ.status == 200 ? true : false, resultOBJ.status == 200 ? "选择小区成功" : "选择小区失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // A network failure gives the same false data and failure text as a reply that
                // parses to null.
                mCallBack.dataResult(false, "updateVillage", RequestResultCode.error, false, "选择小区失败");
            }

            @Override
            public void end() {
            }
        });
    }
}
