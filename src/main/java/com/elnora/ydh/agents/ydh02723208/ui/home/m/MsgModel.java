/*
 * Polls the server for unread messages; the response is only written to the log and mCallBack is
 * never called from this class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

public class MsgModel extends TBModel {
    public MsgModel(DataResultCallback cb) {
        super(cb);
    }

    @Override
    protected void init() {

    }

    public void getUnReadCount(){

    }
    public void getUnReadMsg() {
        RequestManage.getUnReadMsg(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // Logs the response JSON at error level under the tag "getUnReadMsg"; nothing is
                // parsed or reported.
                Log.e("getUnReadMsg", "定时获取数据：" + JSON.toJSONString(data));
            }

            // Failures are ignored, with no log, toast or callback.
            @Override
            public void Failure(Call call, Throwable t) {

            }

            @Override
            public void end() {

            }
        });
    }

}
