/*
 * Serializable record of one visitor to a live room. It holds a local row id, user and Hyphenate
 * chat identities, room id and key, profile picture and nickname, and flags for blacklist, muted
 * and upload state. All fields are private and reached only through getter and setter pairs, which
 * store and return values without checks or conversion.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.entity;

import java.io.Serializable;

public class VisitorEntity implements Serializable {

    /**
     * Fixed value, so serialized visitors still load while it matches; changing it makes older
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5184532487158L;

    /**
     * Boxed Long, so it defaults to null rather than 0 before being set.
     */
    private Long itemId;  //本地数据库自增id

    private String userId;  //用户id

    private String huanxinGroupId; //环信群组id

    private String huanXinId; //用户环信id

    private long timestamp; // 此字段用来服务器保存当前数据到来的时间，用这个做时间戳，如果传过来直接就用这个时间戳就好啦

    /**
     * Stored as int rather than boolean; a new visitor defaults to 0.
     */
    private int isBlacklist; //是否是黑名单

    private int isDisableSendMsg; // 是否被禁言

    private String firstVisitTime;  //第一次进入直播室的时间

    private String liveRoomId;  //直播间id

    private String liveRoomKey;  //直播间key

    private String headPortrait;  //用户头像

    private String nickname;  //用户昵称

    /**
     * Defaults to false for a newly created visitor.
     */
    private boolean isUpload; //是否已经上报

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHuanxinGroupId() {
        return huanxinGroupId;
    }

    public void setHuanxinGroupId(String huanxinGroupId) {
        this.huanxinGroupId = huanxinGroupId;
    }

    public String getHuanXinId() {
        return huanXinId;
    }

    public void setHuanXinId(String huanXinId) {
        this.huanXinId = huanXinId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getIsBlacklist() {
        return isBlacklist;
    }

    public void setIsBlacklist(int isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public int getIsDisableSendMsg() {
        return isDisableSendMsg;
    }

    public void setIsDisableSendMsg(int isDisableSendMsg) {
        this.isDisableSendMsg = isDisableSendMsg;
    }

    public String getFirstVisitTime() {
        return firstVisitTime;
    }

    public void setFirstVisitTime(String firstVisitTime) {
        this.firstVisitTime = firstVisitTime;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getLiveRoomKey() {
        return liveRoomKey;
    }

    public void setLiveRoomKey(String liveRoomKey) {
        this.liveRoomKey = liveRoomKey;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Named getIsUpload rather than isUpload, so bean-style tools see a property called isUpload.
     */
    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean upload) {
        isUpload = upload;
    }
}
