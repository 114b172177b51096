/*
 * Wraps one LiveAppointmentEntity, which the constructor stores by reference in a public field.
 */
package com.elnora.ydh.agents.ydh02723208.event;

import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveAppointmentEntity;

public class LiveAppointmentSuccess{// 预约成功的实体

    public LiveAppointmentEntity entity;

    public LiveAppointmentSuccess(LiveAppointmentEntity entity) {
        this.entity = entity;
    }
}
