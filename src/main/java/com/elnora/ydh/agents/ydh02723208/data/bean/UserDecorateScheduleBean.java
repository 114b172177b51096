/*
 * Stage progress record for a user's decoration, with its status held as an int. getScheduleBean
 * converts it into a ScheduleBean for display, and getScheduleValue maps the numeric status to a
 * progress value.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

public class UserDecorateScheduleBean implements Serializable{

    private String decorate_stage_id;

    public String getDecorate_stage_id() {
        return decorate_stage_id;
    }

    public void setDecorate_stage_id(String decorate_stage_id) {
        this.decorate_stage_id = decorate_stage_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getDecorate_stage_status() {
        return decorate_stage_status;
    }

    public void setDecorate_stage_status(int decorate_stage_status) {
        this.decorate_stage_status = decorate_stage_status;
    }

    private String user_id;

    private int decorate_stage_status;

    private String decorate_id;
    private String title;
    private int sort;

    private String scheduleId;

    public String getDecorate_id() {
        return decorate_id;
    }

    public void setDecorate_id(String decorate_id) {
        this.decorate_id = decorate_id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Builds a new ScheduleBean on each call. scheduleId becomes its id and title its name, and
     * the status is stored twice, once as the raw state and once as a progress value: status 1
     * gives decoration_stage_state "1" and cheduleValue "40". String.valueOf turns a null
     * decorate_stage_id into the text "null". user_id and decorate_id are not copied.
     */
    public ScheduleBean getScheduleBean(){
        ScheduleBean scheduleBean = new ScheduleBean();
        scheduleBean.setId(getScheduleId());
        scheduleBean.setName(getTitle());
        scheduleBean.setCheduleValue(String.valueOf(getScheduleValue(getDecorate_stage_status())));
        scheduleBean.setSort(getSort());
        scheduleBean.setDecoration_stage_state(String.valueOf(getDecorate_stage_status()));
        scheduleBean.setDecoration_stage_id(String.valueOf(getDecorate_stage_id()));
        return scheduleBean;
    }

    /**
     * Maps status 0 to 20, 1 to 40 and 2 to 100; any other key, for example 3 or -1, matches no
     * case and returns 0.
     */
    public static int getScheduleValue(int key){
        int value = 0;
        switch (key){
            case 0:value = 20;//未开始

                break;
            case 1:value = 40;//进行中
                break;
            case 2:value = 100;//已完成
                break;
        }
        return value;
    }
}
