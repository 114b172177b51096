/*
 * Serializable record of one live room: identifiers, chat group, stream addresses, anchor details
 * and a state string, with three constants giving the state codes for ready, live and replay.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.entity;

import java.io.Serializable;

public class LiveEntity implements Serializable {

    /**
     * State codes are strings, so compare them with equals, not ==.
     */
    public static final String LIVE_STATE_READY = "0";
    public static final String LIVE_STATE_ING = "1";
    public static final String LIVE_STATE_BACK = "2";

    public String id;
    public String huanxinGroupId; // 环信群组id
    public String playStream; // 播放地址

    public String liveRoomName;
    public String liveUrl; // 直播地址
    public String liveRoomCover;
    public long startTime;
    public String liveRoomIntroduce;
    public String huanXinId; // 环信id
    public String liveRoomState;

    public String headPortrait;
    public String liveKey; //直播唯一标识
    public String rtmpUrl; //推流地址
    public int virtualNum;
    public String nickname;
 
}
