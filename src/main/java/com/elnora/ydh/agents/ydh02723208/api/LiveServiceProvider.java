/*
 * Wraps the live-streaming endpoints under messagepush/live/room as RxJava Observables. Each
 * public method forwards its arguments unchanged to the nested LiveService interface through the
 * inherited service field. Reads such as room details, the open switch, paged room lists and
 * recommendations use GET with query values. Appointments, audience records and share records are
 * POSTed as fastjson bodies built by the caller. Paged calls take pageNo and pageSize and return a
 * CommonVo wrapper.
 */
package com.elnora.ydh.agents.ydh02723208.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveAppointmentEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveJumpEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.OrderLiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.VisitorEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 直播相关
 */
public class LiveServiceProvider extends BaseServiceProvider<LiveServiceProvider.LiveService> {
    /**
     * Uses the shared base URL and the caller's OkHttpClient, as the other service providers do.
     */
    public LiveServiceProvider(OkHttpClient okHttpClient) {
        super(UrlConstants.getBaseUrl(), okHttpClient, LiveService.class);
    }

    public Observable<CommonEntity<LiveEntity>> getLiveInfo(String id) {
        return service.getLiveInfo(id);
    }

    /**
     * @param channel  	渠道
     * @param versions  版本号
     */
    public Observable<CommonEntity<Boolean>> liveIsOpen(int channel, String versions) {
        // channel and versions are sent as query values; the Boolean result says whether live
        // features are switched on for that channel and version.
        return service.liveIsOpen(channel, versions);
    }

    /**
     * @param orderType    排序类型
     */
    public Observable<CommonEntity<CommonVo<LiveEntity>>> getLiveList(int orderType, int pageNo, int pageSize) {
        // orderType selects the server-side sort, and pageNo and pageSize page the result, e.g.
        // orderType=1&pageNo=1&pageSize=20.
        return service.getLiveList(orderType, pageNo, pageSize);
    }

    public Observable<CommonEntity<CommonVo<OrderLiveEntity>>> decorateLive(String decorateOrderId, int pageNo, int pageSize) {
        // Lists live rooms matched to one decoration order, paged the same way as getLiveList.
        return service.decorateLive(decorateOrderId, pageNo, pageSize);
    }

    public Observable<CommonEntity<List<LiveEntity>>> recommendLive() {
        return service.recommendLive();
    }

    public Observable<CommonEntity<List<LiveEntity>>> liveStreaming(String phone) {
        // Looks up live rooms by phone number rather than by user id.
        return service.liveStreaming(phone);
    }

    public Observable<CommonEntity<LiveAppointmentEntity>> appointmentLive(JSONObject params) {
        // The caller fills the JSON body; its fields are sent as given.
        return service.appointmentLive(params);
    }

    public Observable<CommonEntity<Boolean>> whetherToReserveALiveRoom(String liveRoomId) {
        return service.whetherToReserveALiveRoom(liveRoomId);
    }

    public Observable<CommonEntity<List<VisitorEntity>>> audienceInfo(JSONObject params) {
        // Posts the visitor data as JSON and receives a list of VisitorEntity records back.
        return service.audienceInfo(params);
    }

    public Observable<CommonEntity<String>> shareLive(JSONArray params) {
        // A JSONArray body lets several share records be saved in one request.
        return service.shareLive(params);
    }

    /**
     * @param liveRoomId 直播间ID
     */
    public Observable<CommonEntity<LiveJumpEntity>> jumpLive(String liveRoomId) {
        return service.jumpLive(liveRoomId);
    }

    /**
     * Each path is relative to the base URL, and CommonEntity is the envelope around every result
     * in this interface.
     */
    public interface LiveService {
        /**
         * 根据ID获取直播详情
         */
        @GET("messagepush/live/room/live/room/info")
        Observable<CommonEntity<LiveEntity>> getLiveInfo(@Query("id") String id);

        /**
         * 系统设置是否开启直播
         */
        @GET("messagepush/live/room/live/room/system/set")
        Observable<CommonEntity<Boolean>> liveIsOpen(@Query("channel") int channel, @Query("versions") String versions);

        /**
         * 查询直播间列表
         */
        @GET("messagepush/live/room/live/room/list")
        Observable<CommonEntity<CommonVo<LiveEntity>>> getLiveList(@Query("orderType") int orderType,
                                                                   @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        /**
         * 订单匹配直播
         */
        @GET("messagepush/live/room/decorate/liveRoom/Page")
        Observable<CommonEntity<CommonVo<OrderLiveEntity>>> decorateLive(@Query("decorateOrderId") String decorateOrderId,
                                                                         @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

        /**
         * 首页的直播推荐
         */
        @GET("messagepush/live/room/live/room/recommend")
        Observable<CommonEntity<List<LiveEntity>>> recommendLive();

        /**
         * 用户直播
         */
        @GET("messagepush/live/room/live/room/user/liveStreaming")
        Observable<CommonEntity<List<LiveEntity>>> liveStreaming(@Query("phone") String phone);

        /**
         * 预约直播
         */
        @POST("messagepush/live/room/appointment/save")
        Observable<CommonEntity<LiveAppointmentEntity>> appointmentLive(@Body JSONObject params);

        /**
         * 查询用户是否预约该直播间
         */
        @GET("messagepush/live/room/appointment/whetherToReserveALiveRoom")
        Observable<CommonEntity<Boolean>> whetherToReserveALiveRoom(@Query("liveRoomId") String liveRoomId);

        /**
         * 进出直播间的访问数据
         */
        @POST("messagepush/live/room/visitor/live/room/audience")
        Observable<CommonEntity<List<VisitorEntity>>> audienceInfo(@Body JSONObject params);

        /**
         * 批量保存直播间分享数据
         */
        @POST("messagepush/live/room/share/bulkStorage")
        Observable<CommonEntity<String>> shareLive(@Body JSONArray params);

        /**
         * 口令跳转直播间
         * @param liveRoomId 直播间ID
         */
        @GET("messagepush/live/room/live/room/user/jump")
        Observable<CommonEntity<LiveJumpEntity>> jumpLive(@Query("liveRoomId") String liveRoomId);
    }

}
