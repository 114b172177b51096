/*
 * Carries one int status set by the constructor, which accepts any value.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class UserOrderListDataEvent {
    public int status;

    public UserOrderListDataEvent(int status) {
        this.status = status;
    }
}
