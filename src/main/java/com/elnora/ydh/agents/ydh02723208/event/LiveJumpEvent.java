/*
 * Bundles a LiveJumpEntity, a live room id and an int type code, with class constants giving the
 * codes 1 through 6.
 */
package com.elnora.ydh.agents.ydh02723208.event;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveJumpEntity;

public class LiveJumpEvent{
    public LiveJumpEntity jumpEntity;
    public String liveRoomId;
    /**
     * Not checked against the constants, so any int is accepted, and receivers compare it with
     * LIVE_YUGAO through LIVE_OTHER.
     */
    public int type;
    public final static int  LIVE_YUGAO=1;//直播预告页面
    public final static int  LIVE_ING=2;//正在直播

    public final static int  LIVE_LIST=3;//直播列表

    public final static int  LIVE_MINE=4;//我的直播

    public final static int  LIVE_ORDER=5;//直播订单列表

    public final static int  LIVE_OTHER=6;//其他跳转


    public LiveJumpEvent(LiveJumpEntity entity,String liveRoomId,int type) {
        this.jumpEntity = entity;
        this.liveRoomId=liveRoomId;
        this.type=type;
    }
}
