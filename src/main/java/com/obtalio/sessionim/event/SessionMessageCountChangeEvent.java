/*
 * Immutable EventBus payload carrying the total unread count after messages arrive or are read.
 */
package com.obtalio.sessionim.event;

/**
 * 未读消息总数变化（收到新消息或会话被读后发出），count 为当前用户的未读总数。
 */
public class SessionMessageCountChangeEvent {
    private final int count;

    public SessionMessageCountChangeEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
