/*
 * Holds three public int values, all set once by the constructor.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class EventPlayProgress{
    public int duration_ms;//总时长
    public int progress_ms;//进度
    public int duration_ms_total;//总时长


    /**
     * Arguments map to fields by position: duration_ms, then progress_ms, then duration_ms_total.
     */
    public EventPlayProgress(int duration_ms, int progress_ms, int duration_ms_total) {
        this.duration_ms = duration_ms;
        this.progress_ms = progress_ms;
        this.duration_ms_total=duration_ms_total;
    }
}
