/*
 * Key strings for custom live-room chat messages: praise count, barrage text, gift id and count,
 * and the sender id, picture and nickname shared by all.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.custommessage;

public interface MsgConstant {

    /*自定义消息--点赞*/
    String CUSTOM_PRAISE_KEY_NUM = "num";
    /*自定义消息--发言*/
    String CUSTOM_BARRAGE_KEY_TXT = "txt";
    /*自定义消息--礼物*/
    String CUSTOM_GIFT_KEY_ID = "id";
    /**
     * Same string as CUSTOM_PRAISE_KEY_NUM, so both name one attribute.
     */
    String CUSTOM_GIFT_KEY_NUM = "num";
    /*自定义消息--的共同参数*/
    String kChatUserId = "ChatUserId";
    String kChatUserPic = "ChatUserPic";
    String kChatUserNick = "ChatUserNick";

    String userName = "userName";
    String userIcon = "userIcon";


}
