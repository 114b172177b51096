/*
 * Holds one user's home decoration profile as serializable string fields, each copied in and out
 * by a plain getter and setter. Several facts come as a display title plus an id, such as style,
 * stage, type and way. The class keeps no link between the two halves of a pair: setting an id
 * leaves its title unchanged, so callers must set both together to keep them consistent. Every
 * field starts null.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * Deacription:主页装修信息
 */

public class MyDecorateBean implements Serializable{
    //我的装修id
    private String id;
    //装修风格名字
    private String decorateStyleName;
    //装修风格id
    private String decorate_style_id;
    //装修阶段
    private String decorate_stage_title;
    //装修阶段id
    private  String decoration_stage_id;
    //装修类型
    private String decorate_type_title;
    //装修类型id
    private String decorate_type_id;
    //用户ID
    private String user_id;
    //装修面积
    private String house_area;
    //装修户型Id
    private String house_type_id;
    //装修小区
    private String village_name;
    //装修时间
    private String time;
    //装修户型
    private String houseTypeName;
    //装修方式
    private  String decration_way_title;
    //装修时间ID
    private String decoration_time_id;
    //装修方式ID
    private String decoration_way_id;


    /**
     * Returns this record's own id, which is separate from user_id.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDecorateStyleName() {
        return decorateStyleName;
    }

    public void setDecorateStyleName(String decorateStyleName) {
        this.decorateStyleName = decorateStyleName;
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

    /**
     * Within this pair the prefixes differ: the title uses decorate_ and the id uses decoration_.
     * The accessor names follow each field as spelled, so the two keys must be mapped separately.
     */
    public String getDecoration_stage_id() {
        return decoration_stage_id;
    }

    public void setDecoration_stage_id(String decoration_stage_id) {
        this.decoration_stage_id = decoration_stage_id;
    }

    public String getDecorate_type_title() {
        return decorate_type_title;
    }

    public void setDecorate_type_title(String decorate_type_title) {
        this.decorate_type_title = decorate_type_title;
    }

    public String getDecorate_type_id() {
        return decorate_type_id;
    }

    public void setDecorate_type_id(String decorate_type_id) {
        this.decorate_type_id = decorate_type_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Area is kept as text, so arithmetic on it needs parsing and fails on non-numeric input.
     */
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

    public String getHouse_type_id() {
        return house_type_id;
    }

    public void setHouse_type_id(String house_type_id) {
        this.house_type_id = house_type_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    /**
     * time holds the text form and decoration_time_id holds its id; as with the other pairs,
     * neither setter updates the other.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDecoration_time_id() {
        return decoration_time_id;
    }

    public void setDecoration_time_id(String decoration_time_id) {
        this.decoration_time_id = decoration_time_id;
    }

    /**
     * The accessor names keep the field's spelling decration_way_title, so this property's name
     * does not match its decoration_way_id pair below.
     */
    public String getDecration_way_title() {
        return decration_way_title;
    }

    public void setDecration_way_title(String decration_way_title) {
        this.decration_way_title = decration_way_title;
    }

    public String getDecoration_way_id() {
        return decoration_way_id;
    }

    public void setDecoration_way_id(String decoration_way_id) {
        this.decoration_way_id = decoration_way_id;
    }
}
