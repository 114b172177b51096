/*
 * Pairs a String type with a JoinUsStatusEntity, and the constructor stores both public fields as
 * given.
 */
package com.elnora.ydh.agents.ydh02723208.event;

import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.JoinUsStatusEntity;

public class JoinUsEvent{
    public String type;
    public JoinUsStatusEntity content;

    public JoinUsEvent(String type, JoinUsStatusEntity content) {
        this.type = type;
        this.content = content;
    }
}
