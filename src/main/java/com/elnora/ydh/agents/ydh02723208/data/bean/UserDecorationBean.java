/*
 * Serializable holder for a user's decoration record: an id, user and style ids, house area,
 * stage, type and way titles, two style names, house type, village name and a time. Every field is
 * a string returned unchanged, with no null or empty handling. Fields are declared in scattered
 * places next to their accessors.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

public class UserDecorationBean implements Serializable{

    private String decorate_style_id;
    /**
     * Area is kept as text, so numeric use needs a parse first.
     */
    private String house_area;
    private String user_id;
    private String decorate_stage_title;
    private String decorate_type_title;
    /**
     * Two separate style names, suffixed 0 and 1; decorateStyleName1 is declared further down,
     * after its accessors.
     */
    private String decorateStyleName0;

    public String getDecorateStyleName1() {
        return decorateStyleName1;
    }

    public void setDecorateStyleName1(String decorateStyleName1) {
        this.decorateStyleName1 = decorateStyleName1;
    }

    public String getDecorate_style_id() {
        return decorate_style_id;
    }

    public void setDecorate_style_id(String decorate_style_id) {
        this.decorate_style_id = decorate_style_id;
    }

    public String getDecorate_stage_title() {
        return decorate_stage_title;
    }

    public void setDecorate_stage_title(String decorate_stage_title) {
        this.decorate_stage_title = decorate_stage_title;
    }

    public String getDecorate_type_title() {
        return decorate_type_title;
    }

    public void setDecorate_type_title(String decorate_type_title) {
        this.decorate_type_title = decorate_type_title;
    }

    public String getDecorateStyleName0() {
        return decorateStyleName0;
    }

    public void setDecorateStyleName0(String decorateStyleName0) {
        this.decorateStyleName0 = decorateStyleName0;
    }

    private String decorateStyleName1;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getHouse_area() {
        return house_area;
    }

    public void setHouse_area(String house_area) {
        this.house_area = house_area;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    private String houseTypeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    private String village_name;


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Kept as plain text; no format is checked or parsed here.
     */
    private String time;

    public String getDecration_way_title() {
        return decration_way_title;
    }

    public void setDecration_way_title(String decration_way_title) {
        this.decration_way_title = decration_way_title;
    }

    /**
     * The accessors keep the same spelling as this field, so renaming one means renaming the
     * others.
     */
    private String decration_way_title;
}
