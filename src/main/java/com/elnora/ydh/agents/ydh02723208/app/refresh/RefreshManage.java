/*
 * Sends one-off backend requests about user data, decoration orders, live rooms, quotes,
 * distribution and joining, and passes results to other screens by posting EventBus events or
 * writing SaveData. Most methods fetch a service provider from CommonApplication's controller, run
 * its request on the io scheduler and handle the result on the Android main thread;
 * userInfoRefreshRequest uses RequestManage callbacks and loginHuanxin calls EMClient directly. No
 * state is held, so each call sends a new request independently of the others. Several methods
 * return early when no user ID is saved; the rest send whatever SaveData.getUserID() returns.
 */
package com.elnora.ydh.agents.ydh02723208.app.refresh;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.QuotationsServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.LoginRequest;
import com.elnora.ydh.agents.ydh02723208.event.DecorateOrderIsReadEvent;
import com.elnora.ydh.agents.ydh02723208.event.EventVisitorList;
import com.elnora.ydh.agents.ydh02723208.event.JoinUsEvent;
import com.elnora.ydh.agents.ydh02723208.event.LiveAppointmentSuccess;
import com.elnora.ydh.agents.ydh02723208.event.LiveJumpEvent;
import com.elnora.ydh.agents.ydh02723208.event.QuoteSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveAppointmentEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveJumpEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.VisitorEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.JoinUsStatusEntity;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import timber.log.Timber;

/**
 *   做一些页面刷新操作   通知其他界面刷新数据时使用
 */
public class RefreshManage {

    /**
     *  刷新用户信息,可在App升级时，会发生App变化的地方刷新数据
     */
    public void userInfoRefreshRequest(Activity activity){
        // Without a saved user ID nothing is sent and no callback runs.
        if(TextUtils.isEmpty(SaveData.getUserID())){
            return;
        }
        // Params carries the user ID for the RequestManage call, unlike the fastjson bodies used
        // by other methods here.
        Params params = new Params();
        params.put("userId", SaveData.getUserID());
        Timber.d("刷新用户数据请求参数："+params.toString());
        RequestManage.refreshUserInfoRequest(params, new RequestCallback() {
            @Override
            public void Success(Object t) {
                // The result arrives untyped and is cast to LoginRequest.
                LoginRequest loginEntity = (LoginRequest)t;
                // The stored user is refreshed only when the request succeeded and returned
                // content; otherwise it is left as it was and the state is logged.
                if(loginEntity.isRequestSuccess() && loginEntity.getContent() != null){
                    SaveData.saveUserInfo(loginEntity.getContent().getUser());
                    if(loginEntity.getContent().getUser() != null){
                        UserInfoBean userInfoBean = loginEntity.getContent().getUser();
                        // The chat profile cache is keyed by the current chat login and gets the
                        // nickname plus the avatar turned into a full network URL by
                        // ImageLoader.getNetworkUrl.
                        UserCacheManager.save(EMClient.getInstance().getCurrentUser(), userInfoBean.getNickname(), ImageLoader.getNetworkUrl(userInfoBean.getAvatar()));
                    }
                }else{
                    Timber.d("用户数据刷新失败："+loginEntity.getState());
                }
            }

            @Override
            public void Failure(Call call, Throwable ex) {
                // Failures are only logged; the caller receives no signal either way.
                Timber.d("刷新用户数据", ex.getMessage());
            }

            @Override
            public void end() {
            }
        });
    }


    /**
     * 刷新用户信息
     */
    public void getUserInfo() {
        // Same guard as above: without a saved user ID the provider is never asked.
        if(TextUtils.isEmpty(SaveData.getUserID())){
            return;
        }
        // The provider is looked up on each call rather than kept in a field.
        AdminServiceProvider provider = CommonApplication.getInstance().getController().getProvider(AdminServiceProvider.class);

        Observable<CommonEntity<UserInfoBean>> lables = provider.getUserInfo();
        // The request runs on the io scheduler and the result is handled on the main thread, so
        // the SaveData writes and event posts below happen on the main thread.
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<UserInfoBean>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<UserInfoBean> entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            if(entity.content != null) {
                                SaveData.saveUserInfo(entity.content);
                                // The distribution-member flag is stored separately from the user
                                // object, taken from the same response.
                                SaveData.setDistributionMember(entity.content.isDistributionMember());
                            }
                        }
                    }
                });

    }


    /**
     * 判断装修订单有无已读
     */
    public void decoratenOrderIsRead() {
        if(TextUtils.isEmpty(SaveData.getUserID())){
            return;
        }
        DecorateServiceProvider provider = CommonApplication.getInstance().getController().getProvider(DecorateServiceProvider.class);

        Observable<CommonEntity<Integer>> lables = provider.decoratenOrderIsRead();
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<Integer>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<Integer> entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            if(entity.content != null) {
                                // Content 0 posts event 0 and any other value posts event 1, so 2
                                // posts 1; null content or a failed request posts nothing.
                                if(entity.content == 0) {
                                    EventBus.getDefault().post(new DecorateOrderIsReadEvent(0));
                                }
                                else {
                                    EventBus.getDefault().post(new DecorateOrderIsReadEvent(1));
                                }
                            }
                        }
                    }
                });

    }

    /**
     *   修改装修状态
     */
    public void decoratenOrder() {
        if(TextUtils.isEmpty(SaveData.getUserID())){
            return;
        }
        DecorateServiceProvider provider = CommonApplication.getInstance().getController().getProvider(DecorateServiceProvider.class);

        Observable<CommonEntity<DecorateOrderEntity>> lables = provider.decoratenOrder();
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<DecorateOrderEntity>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<DecorateOrderEntity> entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            if(entity.content != null) {
                                // Statuses 3, 4, 5 and 6 post event 0 and every other status posts
                                // event 1, so status 2 posts 1 and status 5 posts 0; subscribers
                                // receive the same event type as from decoratenOrderIsRead and
                                // cannot tell the two sources apart.
                                if(entity.content.orderStatus == 3|| entity.content.orderStatus == 4 || entity.content.orderStatus == 5 || entity.content.orderStatus == 6) {
                                    EventBus.getDefault().post(new DecorateOrderIsReadEvent(0));
                                }
                                else {
                                    EventBus.getDefault().post(new DecorateOrderIsReadEvent(1));
                                }
                            }
                        }
                    }
                });

    }


    /**
     * 添加装修未读数量
     */
    public void addDecorateOrderIsRead(String id) {
        if(TextUtils.isEmpty(SaveData.getUserID())){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The order ID is sent under the key "id"; the response is ignored, so no event follows
        // this call.
        jsonObject.put("id", id);

        DecorateServiceProvider provider = CommonApplication.getInstance().getController().getProvider(DecorateServiceProvider.class);

        Observable<CommonEntity<String>> lables = provider.addDecorateOrderIsRead(jsonObject);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<String>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> entity) {

                    }
                });

    }

    /**
     * 设置已读
     */
    public void readDecoratenOrder() {
        if(TextUtils.isEmpty(SaveData.getUserID())){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The saved user ID is the only field in the body.
        jsonObject.put("userId", SaveData.getUserID());

        DecorateServiceProvider provider = CommonApplication.getInstance().getController().getProvider(DecorateServiceProvider.class);

        Observable<CommonEntity<String>> lables = provider.readDecoratenOrder(jsonObject);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<String>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> entity) {
                        // Success alone posts event 1, without looking at the response content.
                        if (entity != null && entity.isReqSuccess()) {
                            EventBus.getDefault().post(new DecorateOrderIsReadEvent(1));
                        }
                    }
                });

    }


    /**
     *  进入直播间&&分享时上报直播间观众信息
     *
     * @param channel 环信群组id
     * @param members 当前观众列表
     */
    public void audienceInfo(String channel, List<String> members) {

        // A null or empty member list sends nothing.
        if(members == null || members.size() == 0){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        // The body has the shape {"huanXinIds": [...], "huanxinGroupId": channel}; the two keys
        // differ in casing and must match the server exactly.
        array.addAll(members);
        jsonObject.put("huanXinIds", array);
        jsonObject.put("huanxinGroupId", channel);
        // Logs the full body at error level under its own tag on every call.
        Timber.tag("dddd").e("---- members "+jsonObject.toJSONString());
        LiveServiceProvider provider = CommonApplication.getInstance().getController().getProvider(LiveServiceProvider.class);

        Observable<CommonEntity<List<VisitorEntity>>> lables = provider.audienceInfo(jsonObject);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<List<VisitorEntity>>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<VisitorEntity>> entity) {
                        // An event is posted only for a non-empty visitor list, so for subscribers
                        // an empty server result looks the same as a failure.
                        if (entity != null && entity.isReqSuccess() && entity.content != null && entity.content.size() > 0) {
                            EventBus.getDefault().post(new EventVisitorList(entity.content));
                        }
                    }
                });
    }


    /**
     *  上传参与直播的数据到服务器
     * @param liveRoomId 直播间id
     * @param groupId  环信直播间数据  即需要加入的聊天房间
     * @param liveKey 直播Key
     */
    public void shareLive(String groupId, String liveRoomId, String liveKey) {

        // The body is a JSON array holding one object, unlike appointmentLive, which sends a
        // single object.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("huanxinGroupId", groupId);
        jsonObject.put("liveRoomId", liveRoomId);
        jsonObject.put("liveKey", liveKey);
        // The share time is the device clock at call time in the default time zone, formatted as a
        // 24-hour "yyyy-MM-dd HH:mm:ss" string; Locale.CHINA does not change the zone.
        jsonObject.put("shareTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        // No user-ID guard here, so the body carries whatever is saved, possibly an empty value.
        jsonObject.put("userId", SaveData.getUserID());
        jsonArray.add(jsonObject);
        LiveServiceProvider provider = CommonApplication.getInstance().getController().getProvider(LiveServiceProvider.class);

        // The response is ignored; success and failure look the same to the caller.
        Observable<CommonEntity<String>> lables = provider.shareLive(jsonArray);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<String>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> entity) {

                    }
                });
    }

    /**
     *  上报直播预约
     * @param liveRoomId 直播间id
     * @param groupId  环信直播间数据  即需要加入的聊天房间
     * @param huanxinId 环信ID
     * @param liveKey 直播Key
     */
    public void appointmentLive(String groupId, String huanxinId, String liveRoomId, String liveKey) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("huanxinGroupId", groupId);
        jsonObject.put("huanxinId", huanxinId);
        jsonObject.put("liveRoomId", liveRoomId);
        jsonObject.put("liveKey", liveKey);
        jsonObject.put("appointmentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        jsonObject.put("userId", SaveData.getUserID());
        jsonObject.put("phone", SaveData.getUserPhone());
        // The platform type is the same fixed string on every call.
        jsonObject.put("platformType", "2");
        LiveServiceProvider provider = CommonApplication.getInstance().getController().getProvider(LiveServiceProvider.class);

        Observable<CommonEntity<LiveAppointmentEntity>> lables = provider.appointmentLive(jsonObject);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<LiveAppointmentEntity>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<LiveAppointmentEntity> entity) {
                        // Subscribers get the appointment entity only when the request succeeded
                        // and returned content.
                        if (entity != null && entity.isReqSuccess() && entity.content != null) {
                            EventBus.getDefault().post(new LiveAppointmentSuccess(entity.content));
                        }
                    }
                });
    }


    /**
     * 进入直播间刷新接口
     */
    public void jumpLive(String liveRoomId, int type) {

        // The type is never sent to the server; it is only copied into the event with the room ID
        // so subscribers can match the result to their request.
        LiveServiceProvider provider = CommonApplication.getInstance().getController().getProvider(LiveServiceProvider.class);

        Observable<CommonEntity<LiveJumpEntity>> lables = provider.jumpLive(liveRoomId);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<LiveJumpEntity>>(true, true) {
                    @Override
                    protected void onRequestComplete(CommonEntity<LiveJumpEntity> entity) {
                        if (entity != null && entity.isReqSuccess() && entity.content != null) {
                            EventBus.getDefault().post(new LiveJumpEvent(entity.content, liveRoomId, type));
                        }
                    }
                });
    }



    /**
     * Sends the quote ID with the saved user ID and, on success, posts a QuoteSuccessEvent
     * carrying no data, so subscribers learn only that a call succeeded, not which quote it was
     * for.
     */
    public void addOneDemmandYes(String quoteId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("quoteId", quoteId);
        jsonObject.put("userId", SaveData.getUserID());
        QuotationsServiceProvider provider = CommonApplication.getInstance().getController().getProvider(QuotationsServiceProvider.class);

        Observable<CommonEntity<String>> lables = provider.addOneDemmandYes(jsonObject);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<String>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            EventBus.getDefault().post(new QuoteSuccessEvent());
                        }
                    }
                });
    }



    /**
     * Sends only the saved user ID without checking that it is present; the response is ignored
     * and nothing is posted.
     */
    public void registrationDistribution() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", SaveData.getUserID());
        DistributionServiceProvider provider = CommonApplication.getInstance().getController().getProvider(DistributionServiceProvider.class);

        Observable<CommonEntity<String>> lables = provider.registrationDistribution(jsonObject);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<String>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> entity) {

                    }
                });
    }


    /**
     * The type is captured by the observer and posted back in the event; the event goes out on
     * success even when content is null, so subscribers must handle a null status.
     */
    public void joinUs(final String type) {

        UserCenterServiceProvider provider = CommonApplication.getInstance().getController().getProvider(UserCenterServiceProvider.class);

        Observable<CommonEntity<JoinUsStatusEntity>> lables = provider.joinUs(type);
        lables.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResultObserver<CommonEntity<JoinUsStatusEntity>>(true, true) {
                    @Override
                    protected void onRequestComplete(CommonEntity<JoinUsStatusEntity> entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            EventBus.getDefault().post(new JoinUsEvent(type, entity.content));
                        }
                    }
                });
    }


    /**
     * 执行登录环信操作
     */
    public void loginHuanxin(EMCallBack callBack){
        // Logs at error level on each call, whether or not a login is attempted.
        Timber.e("登录环信");
        // Login runs only when both the chat account and password are saved; otherwise only a log
        // line is written and callBack is never invoked, so a caller waiting on it gets neither
        // success nor error.
        if(!TextUtils.isEmpty(SaveData.getUserIM()) && !TextUtils.isEmpty(SaveData.getUserIMpwd())){
            EMClient.getInstance().login(SaveData.getUserIM(), SaveData.getUserIMpwd(), callBack);
        }else{
            Timber.e("环信账号为空");
        }
    }

}
