/*
 * EventBus payload carrying the extras for a replacement chat partner; ChatActivity treats a null
 * intent as a failed fetch.
 */
package com.obtalio.sessionim.event;

import android.content.Intent;

/**
 * 新的咨询对象数据（userId、userName、icon、desc、isShowDesigner 等 extra）；获取失败时 intent 为 null。
 */
public class SessionChangeUserDataEvent {
    private final Intent intent;

    public SessionChangeUserDataEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
