package com.elnora.ydh.agents.ydh02723208.ui.live.entity;

import java.io.Serializable;

public class OrderLiveEntity implements Serializable{


    /**
     * id : 合伙人直播间id
     * liveRoomId : 直播间id
     * liveRoomName : 直播间名称
     * liveRoomCover : 直播间封面
     * liveRoomSort : 直播间排序值.
     * liveUrl : 推流地址
     * liveRoomIntroduce : 直播间介绍
     * liveKey :
     * anchorUserId : 主播用户id
     * anchorName : 主播姓名
     * anchorPhone : 主播手机
     * headPortrait : 主播头像
     * anchorHuanxinId : 主播环信
     * decorateOrderId : 主播订单id
     * decorateOrderName : 主播订单名称
     * updateTime : 更新时间
     * createTime : 创建时间
     * huanxinGroupId :
     * startTime : 直播开始时间
     * endTime : 直播结束时间
     * liveRoomState : 直播间状态. 0准备中 1直播中 2回放,
     * operator : 创建人
     * anchorProjectManagerId : 项目经理ID
     * isDelete : 0正常 1已删除. 直播间是否删除
     * virtualNum : 虚拟观看人数
     * isBlacklist : 主播是否被拉黑. 0否 1是
     * rtmpUrl : 播流地址
     * isOpen : 直播是否打开【0未开启，1已开启】
     * isRecommend : 首页推荐直播间【0不推荐，1首页推荐】
     */

    public String id;
    public String liveRoomId;
    public String liveRoomName;
    public String liveRoomCover;
    public int liveRoomSort;
    public String liveUrl;
    public String liveRoomIntroduce;
    public String liveKey;
    public String anchorUserId;
    public String anchorName;
    public String anchorPhone;
    public String headPortrait;
    public String anchorHuanxinId;
    public String decorateOrderId;
    public String decorateOrderName;
    public String updateTime;
    public String createTime;
    public String huanxinGroupId;
    /**
     * Start and end times are strings here, whereas LiveEntity.startTime is a long.
     */
    public String startTime;
    public String endTime;
    /**
     * An int here, so compare it with 0, 1 and 2, not with LiveEntity's string constants.
     */
    public int liveRoomState;
    public String operator;
    public String anchorProjectManagerId;
    /**
     * Unlike the int flags isBlacklist, isOpen and isRecommend, this is a String, so compare it
     * with "0" or "1" as text.
     */
    public String isDelete;
    public int virtualNum;
    public int isBlacklist;
    public String rtmpUrl;
    public int isOpen;
    public int isRecommend;
    
}
