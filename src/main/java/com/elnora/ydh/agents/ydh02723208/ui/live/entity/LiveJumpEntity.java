package com.elnora.ydh.agents.ydh02723208.ui.live.entity;

public class LiveJumpEntity {

    /**
     * result : true
     * liveRoomState : 0
     * msg : 执行成功
     */

    public boolean result;
    /**
     * A String here, unlike the int liveRoomState in OrderLiveEntity.
     */
    public String liveRoomState;
    public String msg;
    
}
