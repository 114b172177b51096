/*
 * Drives a live-notice screen through three independent requests on one provider: loading the live
 * record (tag "1"), booking a live room for the current user (tag "2") and asking whether the room
 * is already booked (tag "3"). Only the first and third report back to LiveNoticeView. The booking
 * request sends its body and does nothing with the reply.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.p;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveAppointmentEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveNoticeView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LiveNoticePresenter extends BasePresenter<LiveNoticeView> {
    public LiveNoticePresenter(UIController uiController, LiveNoticeView uiView) {
        super(uiController, uiView);
    }

    public void getLiveInfo(String liveId) {
        requestHttpData("1", getProvider(LiveServiceProvider.class).getLiveInfo(liveId), new BaseResultObserver<CommonEntity<LiveEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<LiveEntity> entity) {
                // A failure or empty content reaches the view as null, the same way as in
                // LiveInfoPresenter.
                if (entity == null || !entity.isReqSuccess() || entity.content == null) {
                    mUIView.getLiveInfo(null);
                    return;
                }
                mUIView.getLiveInfo(entity.content);
            }
        });
    }

    /**
     * Builds the booking body as a fastjson object from the four room and chat identifiers, the
     * current time, and the saved user id and phone.
     */
    public void appointmentLive(String huanxinGroupId, String huanxinId, String liveRoomId, String liveKey) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("huanxinGroupId", huanxinGroupId);
        jsonObject.put("huanxinId", huanxinId);
        jsonObject.put("liveRoomId", liveRoomId);
        jsonObject.put("liveKey", liveKey);

        // The time string uses the pattern year-month-day hour:minute:second on a 24-hour clock,
        // in the device's default time zone. The Chinese locale only affects the formatting
        // symbols.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = df.format(new Date());
        jsonObject.put("appointmentTime", time);
        jsonObject.put("userId", SaveData.getUserID());
        jsonObject.put("phone", SaveData.getUserPhone());
        requestHttpData("2", getProvider(LiveServiceProvider.class).appointmentLive(jsonObject), new BaseResultObserver<CommonEntity<LiveAppointmentEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<LiveAppointmentEntity> entity) {

            }
        });
    }

    public void whetherToReserveALiveRoom(String liveRoomId) {
        requestHttpData("3", getProvider(LiveServiceProvider.class).whetherToReserveALiveRoom(liveRoomId), new BaseResultObserver<CommonEntity<Boolean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<Boolean> entity) {
                // Unlike the other requests, a failed or empty reply produces no view call at all,
                // so the view keeps whatever notice state it already shows.
                if (entity == null || !entity.isReqSuccess() || entity.content == null) {
                    return;
                }
                mUIView.isNotice(entity.content);
            }
        });
    }

}
