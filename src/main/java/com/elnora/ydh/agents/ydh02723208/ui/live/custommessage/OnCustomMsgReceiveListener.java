package com.elnora.ydh.agents.ydh02723208.ui.live.custommessage;

import com.hyphenate.chat.EMMessage;

/**
 * << 自定义消息接收监听 >>
 */


public interface OnCustomMsgReceiveListener {
    /**
     * 弹幕消息
     */
    void onReceiveBarrageMsg(EMMessage msg);
    /**
     * 礼物消息
     */
    void onReceiveGiftMsg(EMMessage msg);
    /**
     * 点赞消息
     */
    void onReceivePraiseMsg(EMMessage msg);
}
