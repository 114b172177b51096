/*
 * Public-field holder pairing a live room's state with its playback stream.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.entity;

public class LiveAppointmentEntity {

    public String liveRoomState;
    public String desc;
    public String playStream;
    public boolean flag;
    
}
