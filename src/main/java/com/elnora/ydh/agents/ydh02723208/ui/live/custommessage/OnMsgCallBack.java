/*
 * Adapter over the Hyphenate EMCallBack that gives every SDK callback an empty body, so a subclass
 * only has to supply onSuccess with the sent message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.custommessage;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;

/**
 * << 发送自定义消息的回调【打赏、点赞】 >>
 * 子类只需实现 onSuccess(EMMessage msg)
 *
 */
public abstract class OnMsgCallBack implements EMCallBack {

    @Override
    @Deprecated
    public void onSuccess() {

    }

    @Override
    public void onProgress(int progress, String status) {

    }

    @Override
    @Deprecated
    public void onError(int i, String s) {

    }

    public void onError(String s, int i, String s1) {

    }

    /**
     * Not part of EMCallBack, so it runs only when other code calls it with the message.
     */
    public abstract void onSuccess(EMMessage msg);
}
