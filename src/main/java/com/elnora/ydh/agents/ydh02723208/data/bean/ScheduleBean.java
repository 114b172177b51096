/*
 * Describes one decoration stage for display: a title, a sort order, a stage state and a progress
 * value held as text. UserDecorateScheduleBean.getScheduleBean builds instances by calling the
 * setters here. JSON keys title and decorate_stage_status are read into name and cheduleValue.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleBean implements Serializable{

    /**
     * View flag that starts false; only setShow changes it within this class.
     */
    private boolean isShow = false;
    private int sort;
    private String decoration_stage_id;

    @SerializedName("title")
    private String name;
    private String id;
    private String decoration_stage_state;
    private String user_id;
    private String scheduleId;
    private String decorate_id;

    public String getCheduleValue() {
        return cheduleValue;
    }

    public void setCheduleValue(String cheduleValue) {
        this.cheduleValue = cheduleValue;
    }
    /**
     * Progress value kept as text, defaulting to "0"; getScheduleBean sets it to "20", "40", "100"
     * or "0" from the stage status.
     */
    @SerializedName("decorate_stage_status")
    private String cheduleValue= "0";

    public ScheduleBean(){}

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDecoration_stage_id() {
        return decoration_stage_id;
    }

    public void setDecoration_stage_id(String decoration_stage_id) {
        this.decoration_stage_id = decoration_stage_id;
    }

    public String getDecoration_stage_state() {
        return decoration_stage_state;
    }

    public void setDecoration_stage_state(String decoration_stage_state) {
        this.decoration_stage_state = decoration_stage_state;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDecorate_id() {
        return decorate_id;
    }

    public void setDecorate_id(String decorate_id) {
        this.decorate_id = decorate_id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
