/*
 * Issues two home-page requests, the classification menu and the group-buy menu, and turns each
 * reply into one dataResult call on the callback kept by TBModel. Both follow one pattern. A
 * successful RequestResult passes its content with an empty message. A rejected one passes false
 * with the server status. A thrown transport error passes RequestResultCode.error and the
 * exception message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.m;

import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import retrofit2.Call;

import timber.log.Timber;

public class HomeMenuModel extends TBModel {

    public HomeMenuModel(DataResultCallback callback) {
        super(callback);
    }

    @Override
    protected void init() {

    }

    /**
     * The tag is final so the anonymous callback can capture it and hand it back, which lets the
     * presenter route the reply.
     */
    public void getHomeMenuListRequest(final String tag){
        Timber.d("获取首页菜单");
        RequestManage.getHomeClassificationListRequest(new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()){
                    // The message is an empty string on success, so a receiver that reads msg
                    // never sees null here.
                    mCallBack.dataResult(true,tag,result.getStatus(), result.getContent(),"");
                }else {
                    Timber.d("获取首页分类菜单失败："+result.getCode());
                    mCallBack.dataResult(false,tag,result.getStatus(),  result.getMsg(),result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,tag, RequestResultCode.error,null,e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    public void getGroupBuyMenuRequest(final String tag){
        RequestManage.getGroupBuyBannerRequest(new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result!=null&&result.isRequestSuccess()){
                    mCallBack.dataResult(true,tag,result.getStatus(), result.getContent(),"");
                }else {
                    // Here the state string fills both the data and the message slots, whereas the
                    // classification request sends getMsg as data.
                    mCallBack.dataResult(false,tag,result.getStatus(),  result.getState(),result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                Timber.d("%s\n%s", tag,e.getMessage());
                mCallBack.dataResult(false,tag, RequestResultCode.error,null,e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }
}
