/*
 * Carries a single int status, which the constructor stores without checking it.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class DecorateOrderIsReadEvent {
    public int status;

    public DecorateOrderIsReadEvent(int status) {
        this.status = status;
    }
}
