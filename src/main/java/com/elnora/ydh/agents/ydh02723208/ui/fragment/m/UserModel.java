/*
 * Wraps the requests behind the user page: recommended goods, decoration schedule, order-status
 * counts and group-shopping data. It does not extend TBModel. Instead it stores its own
 * DataResultCallback, and results go there with the tag the caller supplied. The first three
 * requests go through RequestManage with a RequestCallback. The group-shopping call goes through
 * an Rx provider obtained from CommonApplication and reports under a fixed tag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.m;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserGroupShoppingEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetRequest;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.oldApi.retrofit.Params;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

public class UserModel {

    /**
     * Receives every reported result and is set once in the constructor; UserPresenter passes
     * itself here.
     */
    private DataResultCallback callback;

    public UserModel(DataResultCallback callback) {
        this.callback = callback;
    }

    /**
     * On success the content is cast to ShopSetRequest, and only its records list is forwarded,
     * not the whole page object. The page index and Params travel to RequestManage untouched.
     */
    public void getRecommoendListRequest(final String tag, int oageIndex, Params params){
        RequestManage.getShopSetListRequest(oageIndex,params, new RequestCallback() {

            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()){
                    ShopSetRequest info =(ShopSetRequest)result.getContent();
                    if (info!= null){
                        callback.dataResult(true,tag,result.getStatus(), info.getRecords(),"");
                    }
                }else {
                    callback.dataResult(false,tag,result.getStatus(),  result.getState(),result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                callback.dataResult(false,tag, RequestResultCode.error,null,e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    public void getUserDecorationSchedule(final String tag,String userId){
        RequestManage.getUserDecorationSchedukeRequest(userId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()){
                    // An empty or null list is reported as a failure carrying the state string, so
                    // the receiver sees success only when there is at least one entry.
                    List content = (List)result.getContent();
                    if (content != null && content.size() > 0)
                        callback.dataResult(true,tag,result.getStatus(), content,"");
                    else
                        callback.dataResult(false,tag,result.getStatus(), null,result.getState());

                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                callback.dataResult(false,tag, RequestResultCode.error,null,e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Two guards run before any request: the user must be logged in, and the stored user ID must
     * be non-empty. If either fails, the method only logs under the "ddk.tb" tag and returns, so
     * no callback fires.
     */
    public void getUserOrderStatusNum(final String tag) {
        if (!SaveData.isLogin()) {
            Timber.tag("ddk.tb").d("未登录，无法获取用户订单状态");
            return;
        }

        String userId = SaveData.getUserID();
        if (TextUtils.isEmpty(userId)) {
            Timber.tag("ddk.tb").d("UserId 为空，无法获取用户订单状态");
            return;
        }

        Timber.tag("ddk.tb").d("UserId = " + userId);
        RequestManage.getUserOrderStatusRequest(userId, new RequestCallback() {
            @Override
            public void Success(Object data) {
                RequestResult result = (RequestResult) data;
                if (result.isRequestSuccess()){
                    // A null message is passed on success, where the other requests here pass an
                    // empty string.
                    callback.dataResult(true,tag,result.getStatus(), result.getContent(),null);
                }else {
                    callback.dataResult(false,tag,result.getStatus(),  result.getState(),result.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                Timber.tag("ddk.tb").d("获取用户订单状态请求报错：" + e.getMessage());
                callback.dataResult(false,tag, RequestResultCode.error,null,e.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }


    /**
     * The result is delivered only when the entity is non-null and isReqSuccess holds. It goes out
     * under the literal tag "getUserGroupShoppingData", with status 0 and the entity's msg, and
     * the presenter matches that same literal.
     */
    public void getUserGroupShoppingData() {
        CommonApplication.getInstance().getController().getProvider(GroupShoppingServiceProvider.class).getUserGroupShoppingData()
                .compose(CommonApplication.defaultObservable()).subscribe(new BaseResultObserver<CommonEntity<UserGroupShoppingEntity>>(false,false) {
            @Override
            protected void onRequestComplete(CommonEntity<UserGroupShoppingEntity> entity) {
                if (entity!=null&&entity.isReqSuccess()){
                    callback.dataResult(true,"getUserGroupShoppingData", 0, entity.content,entity.msg);
                }
            }
        });

    }
}
