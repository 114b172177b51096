/*
 * Wraps a list of VisitorEntity objects, and the constructor keeps the caller's list reference
 * rather than a copy.
 */
package com.elnora.ydh.agents.ydh02723208.event;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.VisitorEntity;

import java.util.List;

public class EventVisitorList{
    public List<VisitorEntity> entityList;

    public EventVisitorList(List<VisitorEntity> entityList) {
        this.entityList = entityList;
    }
}
